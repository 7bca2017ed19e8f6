// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// the native ad loader's builder. No ad loads, so only the ad listener is kept, for the loader.
package d.c.b.a.e.a;

import android.os.RemoteException;

public class fk2 {
    public wi2 adListener;

    public void s1(g5 nativeAdListener) throws RemoteException {
    }

    public void E2(o2 options) throws RemoteException {
    }

    public void p1(wi2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public wi2 v2() throws RemoteException {
        return adListener;
    }
}
