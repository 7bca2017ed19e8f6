// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// wraps the ad listener.
package d.c.b.a.e.a;

import d.c.b.a.a.c_2;

public class wi2 {
    public final c_2 a;

    public wi2(c_2 listener) {
        this.a = listener;
    }
}
