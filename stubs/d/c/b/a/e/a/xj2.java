// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// the holder of the client factory.
package d.c.b.a.e.a;

public class xj2 {
    public static final xj2 j = new xj2();
    public final mj2 b = new mj2();
}
