// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// the banner view, which holds no ad and so takes no room.
package d.c.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    public h(Context context) {
        super(context);
    }

    public void setAdSize(f size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void a(e_2 request) {
    }
}
