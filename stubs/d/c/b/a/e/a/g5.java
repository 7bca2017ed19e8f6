// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// wraps the listener told of each native ad that loads.
package d.c.b.a.e.a;

import d.c.b.a.a.u.j;

public class g5 {
    public g5(j.a_2 listener) {
    }
}
