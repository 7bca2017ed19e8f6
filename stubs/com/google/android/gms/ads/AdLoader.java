// Stand-in for the AdMob SDK, which serves no ads here: the native ad loader. A load fails with no
// fill, told to the listener that the builder was given.
package com.google.android.gms.ads;

import android.content.Context;

import d.c.b.a.e.a.wi2;

public class AdLoader {
    public final wi2 listener;

    public AdLoader(Context context, wi2 listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            // The failure is reported at once, inside loadAd, where the SDK tells the listener
            // later.
            listener.a.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }
}
