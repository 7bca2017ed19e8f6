// Stand-in for the AdMob SDK (shrunk names kept as the app calls them), which serves no ads here:
// the client factory.
package d.c.b.a.e.a;

public class mj2 {
}
