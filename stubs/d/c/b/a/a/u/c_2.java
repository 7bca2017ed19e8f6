// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// the native ad options and their builder.
package d.c.b.a.a.u;

import d.c.b.a.a.s;

public class c_2 {
    public static class a_2 {
        public s d;

        public c_2 a() {
            return new c_2();
        }
    }
}
