/*
 * An empty static hook: calling it has no effect and keeps no state.
 */
package big.joker.transfercontact.backup;

/**
 * Called by the backup screen on back, just before it finishes; the screen holds nothing more to
 * release, so it does nothing.
 */
public class BackHelper {
    public static void onBack() {
    }
}
