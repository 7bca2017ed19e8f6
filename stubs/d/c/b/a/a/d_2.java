// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// the native ad loader. A load fails with no fill, told to the listener that the builder was given.
package d.c.b.a.a;

import android.content.Context;

import d.c.b.a.e.a.wi2;

public class d_2 {
    public final wi2 listener;

    public d_2(Context context, wi2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        if (listener != null) {
            listener.a.t(c_2.ERROR_CODE_NO_FILL);
        }
    }
}
