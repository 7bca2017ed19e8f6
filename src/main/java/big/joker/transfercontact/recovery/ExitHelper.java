/*
 * A static exit hook with an empty body: calling it changes nothing and keeps no state.
 */
package big.joker.transfercontact.recovery;

/**
 * Called by the recovery and saved backups screens on back, just before they finish; those
 * screens hold nothing more to release, so it does nothing.
 */
public class ExitHelper {
    public static void exit() {
    }
}
