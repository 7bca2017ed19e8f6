// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// wraps the native ad options.
package d.c.b.a.e.a;

import d.c.b.a.a.u.c_2;

public class o2 {
    public o2(c_2 options) {
    }
}
