// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// its checks and error log.
package d.c.b.a.a.w;

import android.util.Log;

public class a_2 {
    public static <T> T i(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void f2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void j2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
