/*
 * Tests the start screen's buttons, with the screen opened fresh before every test. Start opens
 * the home screen, rate opens the store listing or toasts when nothing can handle it, more apps
 * and the underlined policy text open web addresses, and share wraps a plain-text send intent in a
 * chooser.
 */
package big.joker.transfercontact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private Start_Activity_Big_Joker start;

    @Before
    public void open() {
        start = Launcher.start();
    }

    @Test
    public void startOpensTheHomeScreen() {
        start.startButton.performClick();
        // Only the started intent is checked; the home screen itself is not built here.
        assertEquals(MainActivity.class.getName(), Launcher.started().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStoreListingOrToastsWithoutAStore() {
        start.rateButton.performClick();
        Intent market = Launcher.started();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=big.joker.transfercontact", market.getDataString());

        // With activity checking on, an intent that no installed activity resolves fails to start,
        // which makes the screen fall back to its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        start.rateButton.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsAndTheUnderlinedPolicyOpenTheirAddresses() {
        Spanned policy = (Spanned) start.policyText.getText();
        assertEquals("Privacy Policy", policy.toString());
        // The first underline span must cover the whole text, which is checked by comparing the
        // span's length with the text's length.
        UnderlineSpan underline = policy.getSpans(0, policy.length(), UnderlineSpan.class)[0];
        assertEquals(policy.length(), policy.getSpanEnd(underline) - policy.getSpanStart(underline));

        start.moreButton.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", Launcher.started().getDataString());
        start.policyText.performClick();
        assertEquals("https://policy.example", Launcher.started().getDataString());
    }

    @Test
    public void shareOffersTheLinkInAChooser() {
        start.shareButton.performClick();
        Intent chooser = Launcher.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The actual send intent travels inside the chooser as its extra intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("APP NAME (Open it in Google Play Store to Download the Application)", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=big.joker.transfercontact", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
