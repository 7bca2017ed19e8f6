// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// makes the native ad loader's builder.
package d.c.b.a.e.a;

import android.content.Context;

public class uj2 {
    public uj2(mj2 clientFactory, Context context, String adUnitId, eb adapterCreator) {
    }

    public fk2 b(Context context, boolean unused) {
        return new fk2();
    }
}
