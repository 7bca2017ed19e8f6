/*
 * Tests the splash screen's two outcomes after its permission request. When every permission is
 * allowed, it waits out its delay, opens the start screen and finishes. When they are refused, it
 * toasts and finishes without opening anything, even after the delay has passed.
 */
package big.joker.transfercontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void allowedOpensTheStartScreenAfterTheDelay() {
        Splash_Screen_Activity splash = Launcher.splash(PackageManager.PERMISSION_GRANTED);
        assertEquals(111, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertEquals(4, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);

        // Idling one millisecond short of 3000 shows the start screen is not opened early; the
        // last millisecond then triggers it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Start_Activity_Big_Joker.class.getName(),
                Launcher.started().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedToastsAndFinishes() {
        Splash_Screen_Activity splash = Launcher.splash(PackageManager.PERMISSION_DENIED);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage Permissions"));
        assertTrue(splash.isFinishing());
        // Letting the full delay pass after a refusal shows that no start is still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(Launcher.started());
    }
}
