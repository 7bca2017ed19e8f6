package big.joker.transfercontact;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
    @Test
    public void backButtonsAndSystemBackCloseTheScreens() {
        Launcher.contacts();
        MainActivity home = Launcher.home();
        int[][] screens = {{R.id.lin_cont_backup, R.id.back}, {R.id.lin_saved_cont, R.id.back},
                {R.id.lin_cont_recovery, R.id.btn_back}};
        for (int[] screen : screens) {
            Activity opened = Launcher.open(home, screen[0]);
            opened.findViewById(screen[1]).performClick();
            assertTrue(opened.isFinishing());

            opened = Launcher.open(home, screen[0]);
            opened.onBackPressed();
            assertTrue(opened.isFinishing());
        }
    }
}
