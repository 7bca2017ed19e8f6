// Stand-in for the AdMob SDK, which serves no ads here: the ad listener. Loads end in
// onAdFailedToLoad with AdRequest.ERROR_CODE_NO_FILL. s, G and C keep the shrunk names that the
// app overrides, as nothing shows which callbacks they are.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void s() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void G() {
    }

    public void C() {
    }
}
