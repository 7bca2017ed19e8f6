// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// wraps the listener told of each native ad that loads.
package d.c.b.a.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class g5 {
    public g5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
