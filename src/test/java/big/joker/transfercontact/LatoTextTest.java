/*
 * Opens the start screen and checks that its policy text, a CustomTextviewlato, has the typeface
 * built from the lato_regular.ttf asset, as read through the shadow's font description.
 */
package big.joker.transfercontact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LatoTextTest {
    @Test
    public void layoutTextIsSetInLatoFromTheAssets() {
        CustomTextviewlato policy = (CustomTextviewlato) Launcher.start().policyText;
        assertEquals("lato_regular.ttf", shadowOf(policy.getTypeface()).getFontDescription().getFamilyName());
    }
}
