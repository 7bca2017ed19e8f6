package app.ads;

import android.util.Log;

import big.joker.transfercontact.MainActivity;

import d.c.b.a.a.c_2;

/**
 * Only t() and E() act, each writing one error-level line under "TAG Admob"; the activity is not
 * kept.
 */
public class InterstitialLogListener extends c_2 {
    public InterstitialLogListener(MainActivity activity) {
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
