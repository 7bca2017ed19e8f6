// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// wraps the ad listener.
package d.c.b.a.e.a;

import com.google.android.gms.ads.AdListener;

public class wi2 {
    public final AdListener a;

    public wi2(AdListener listener) {
        this.a = listener;
    }
}
