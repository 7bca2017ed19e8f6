// Stand-in for the AdMob SDK, which serves no ads here: the banner view, which holds no ad and so
// takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Fetches nothing and calls no listener, unlike the SDK's banner load.
     */
    public void loadAd(AdRequest request) {
    }
}
