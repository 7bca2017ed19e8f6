package app.ads;

import android.util.Log;

import big.joker.transfercontact.MainActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Only onAdFailedToLoad() and onAdLoaded() act, each writing one error-level line under
 * "TAG Admob"; the activity is not kept.
 */
public class InterstitialLogListener extends AdListener {
    public InterstitialLogListener(MainActivity activity) {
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
