// Stand-in for the Audience Network SDK, which serves no ads here: the banner view, which holds no
// ad and so takes no room.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Fetches nothing and tells no listener, unlike the SDK's banner load.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
