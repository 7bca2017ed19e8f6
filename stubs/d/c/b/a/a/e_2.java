// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// an ad request and its builder.
package d.c.b.a.a;

public class e_2 {
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
