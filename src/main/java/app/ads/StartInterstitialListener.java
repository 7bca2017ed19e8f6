/*
 * Facebook interstitial listener for the start activity in which all six callbacks are empty. The
 * constructor ignores its activity argument, so events change nothing.
 */
package app.ads;

import big.joker.transfercontact.Start_Activity_Big_Joker;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class StartInterstitialListener implements InterstitialAdListener {

    public StartInterstitialListener(Start_Activity_Big_Joker activity) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
