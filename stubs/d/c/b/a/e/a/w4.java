// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// a unified native ad: a its source (headline, destroy), c its icon. Nothing here makes one; it
// is built from what an ad would carry.
package d.c.b.a.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import d.c.b.a.a.r;
import d.c.b.a.a.u.j;

public class w4 extends j {
    public final Source a;
    public final String body, callToAction;
    public final Icon c;
    public final r videoController = new r();

    public w4(Source a, String body, String callToAction, Icon c) {
        this.a = a;
        this.body = body;
        this.callToAction = callToAction;
        this.c = c;
    }

    @Override
    public String a() {
        return body;
    }

    @Override
    public String b() {
        return callToAction;
    }

    @Override
    public r c() {
        return videoController;
    }

    public interface Source {
        String a() throws RemoteException;

        void destroy() throws RemoteException;
    }

    public static class Icon {
        public final Drawable b;

        public Icon(Drawable b) {
            this.b = b;
        }
    }
}
