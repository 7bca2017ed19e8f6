// Stand-in for the AdMob SDK, which serves no ads here: the native ad options and their builder.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public static class Builder {
        public VideoOptions videoOptions;

        /**
         * The built options drop videoOptions, which the SDK's options carry.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
