// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// the interstitial ad. A load fails with no fill, reported on the main thread as the SDK reports
// it, so the listener set after the load call still hears of it; it is never loaded, so show does
// nothing.
package d.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l {
    public c_2 listener;

    public l(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.t(c_2.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return false;
    }

    public void f() {
    }
}
