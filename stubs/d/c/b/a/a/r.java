// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// the video controller of a native ad: b stays null, since no ad carries video.
package d.c.b.a.a;

public class r {
    public final Object a = new Object();
    public Object b;

    public void a(a_2 callbacks) {
    }

    public static abstract class a_2 {
        public void a() {
        }
    }
}
