// Stand-in for the Audience Network SDK, which serves no ads here: the native ad's listener.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
