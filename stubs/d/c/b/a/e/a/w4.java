// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// a unified native ad: a its source (headline, destroy), c its icon. Nothing here makes one; it
// is built from what an ad would carry.
package d.c.b.a.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class w4 extends UnifiedNativeAd {
    public final Source a;
    public final String body, callToAction;
    public final Icon c;
    public final VideoController videoController = new VideoController();

    public w4(Source a, String body, String callToAction, Icon c) {
        this.a = a;
        this.body = body;
        this.callToAction = callToAction;
        this.c = c;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public VideoController getVideoController() {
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
