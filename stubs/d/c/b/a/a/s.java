// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// the video options and their builder.
package d.c.b.a.a;

public class s {
    public s(a_2 builder, Object unused) {
    }

    public static class a_2 {
    }
}
