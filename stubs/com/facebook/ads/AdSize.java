// Stand-in for the Audience Network SDK, which serves no ads here: the banner size.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
