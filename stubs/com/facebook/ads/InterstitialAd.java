// Stand-in for the Audience Network SDK, which serves no ads here: the interstitial. A load ends in onError with no fill, so it is never loaded and show does
// nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        if (config.listener != null) {
            // The error is reported at once, inside loadAd, whereas the SDK reports the result
            // later on the main thread.
            config.listener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
