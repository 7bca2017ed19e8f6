// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// the ad listener. Loads end in t with ERROR_CODE_NO_FILL.
package d.c.b.a.a;

public abstract class c_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public void s() {
    }

    public void t(int errorCode) {
    }

    public void E() {
    }

    public void G() {
    }

    public void C() {
    }
}
