// Stand-in for the AdMob SDK, which serves no ads here: the video options and their builder.
package com.google.android.gms.ads;

public class VideoOptions {
    public VideoOptions(Builder builder, Object unused) {
    }

    public static class Builder {
    }
}
