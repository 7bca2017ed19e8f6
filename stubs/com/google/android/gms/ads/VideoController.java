// Stand-in for the AdMob SDK, which serves no ads here: the video controller of a native ad.
// videoContent stays null, since no ad carries video. The callbacks' a() keeps the shrunk name
// that the app overrides, as nothing shows which callback it is.
package com.google.android.gms.ads;

public class VideoController {
    public final Object lock = new Object();
    public Object videoContent;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public static abstract class VideoLifecycleCallbacks {
        public void a() {
        }
    }
}
