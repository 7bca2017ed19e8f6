// Stand-in for the Audience Network SDK, which serves no ads here: the ad choices view of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    /**
     * The ad and layout are ignored and nothing is drawn, unlike the SDK's view, which shows the
     * ad choices icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
