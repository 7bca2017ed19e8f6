// Stand-in for the AdMob SDK, which serves no ads here: the banner size. f keeps the shrunk name
// that the app reads, as nothing shows which size it is.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize f = new AdSize();
}
