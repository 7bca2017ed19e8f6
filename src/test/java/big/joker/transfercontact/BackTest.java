/*
 * Opens each of the three screens from the home screen in turn and checks both ways out: the
 * on-screen back button and the system back. Each must leave the screen finishing. Before leaving,
 * it checks that the back button and one view of the screen's own are laid out inside the window.
 */
package big.joker.transfercontact;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
    @Test
    public void backButtonsAndSystemBackCloseTheScreens() {
        // The contacts provider is set up first, so the recovery screen has one to query.
        Launcher.contacts();
        MainActivity home = Launcher.home();
        // Each screen's opening button, its back button, and a view of its own below the banner.
        int[][] screens = {{R.id.lin_cont_backup, R.id.back, R.id.lin_create_backup},
                {R.id.lin_saved_cont, R.id.back, R.id.txt_not_found},
                {R.id.lin_cont_recovery, R.id.btn_back, R.id.tab_contacts}};
        for (int[] screen : screens) {
            Activity opened = Launcher.open(home, screen[0]);
            // Lets posted layout work run, so heights and positions are set before assertShown
            // reads them.
            Launcher.idle();
            assertShown(opened, screen[1]);
            assertShown(opened, screen[2]);
            opened.findViewById(screen[1]).performClick();
            assertTrue(opened.isFinishing());

            // The screen is opened a second time because the first copy is already finishing.
            opened = Launcher.open(home, screen[0]);
            opened.onBackPressed();
            assertTrue(opened.isFinishing());
        }
    }

    /** The view with this id is laid out with a height and lies inside the screen's window. */
    private static void assertShown(Activity screen, int id) {
        View view = screen.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int windowHeight = screen.getWindow().getDecorView().getHeight();
        assertTrue(view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= windowHeight);
    }
}
