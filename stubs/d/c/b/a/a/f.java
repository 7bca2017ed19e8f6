// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// the banner size.
package d.c.b.a.a;

public class f {
    public static final f f = new f();
}
