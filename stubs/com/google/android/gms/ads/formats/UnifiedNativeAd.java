// Stand-in for the AdMob SDK, which serves no ads here: a unified native ad, and the listener told
// of each one that loads.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public abstract class UnifiedNativeAd {
    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract VideoController getVideoController();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
