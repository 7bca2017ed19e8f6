// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// a unified native ad: a() its body, b() its call to action, c() its video controller; a_2 is
// told of each ad that loads.
package d.c.b.a.a.u;

import d.c.b.a.a.r;

public abstract class j {
    public abstract String a();

    public abstract String b();

    public abstract r c();

    public interface a_2 {
        void c(j ad);
    }
}
