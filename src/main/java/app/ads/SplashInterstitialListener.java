/*
 * Google ad listener that logs interstitial load success, or failure with its error code, at error
 * level under "TAG Admob". s(), G() and C() are empty, and the activity is discarded.
 */
package app.ads;

import android.util.Log;

import big.joker.transfercontact.Splash_Screen_Activity;

import com.google.android.gms.ads.AdListener;

public class SplashInterstitialListener extends AdListener {

    public SplashInterstitialListener(Splash_Screen_Activity activity) {
    }

    @Override
    public void s() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + errorCode);
    }

    @Override
    public void onAdLoaded() {
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void G() {
    }

    @Override
    public void C() {
    }
}
