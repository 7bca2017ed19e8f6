package app.ads;

import android.util.Log;

import big.joker.transfercontact.Splash_Screen_Activity;

import d.c.b.a.a.c_2;

/**
 * Logs like InterstitialLogListener for the splash screen; the activity is not kept, and s(), G()
 * and C() do nothing.
 */
public class SplashInterstitialListener extends c_2 {

    public SplashInterstitialListener(Splash_Screen_Activity activity) {
    }

    @Override
    public void s() {

    }

    @Override
    public void t(int errorCode) {
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + errorCode);
    }

    @Override
    public void E() {
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void G() {
    }

    @Override
    public void C() {
    }
}
