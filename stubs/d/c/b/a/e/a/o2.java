// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// wraps the native ad options.
package d.c.b.a.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class o2 {
    public o2(NativeAdOptions options) {
    }
}
