// Stand-in for the Audience Network SDK, which serves no ads here: its settings. Test devices matter only where ads are served.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
