/*
 * Facebook interstitial listener in which all six callbacks are empty, so every event is received
 * without effect. The constructor discards its activity argument.
 */
package app.ads;

import big.joker.transfercontact.MainActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class NoOpInterstitialListener implements InterstitialAdListener {
    public NoOpInterstitialListener(MainActivity activity) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
