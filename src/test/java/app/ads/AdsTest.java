/*
 * Robolectric tests of the ad code on two screens. They cover the home screen's toast after a
 * failed native load, NativeAdBinder placing loaded ads in the home screen's placeholder, and
 * NativeAdLoadListener filling the start screen's container. Ads are built around an anonymous
 * source that records each destroy call by headline, so the tests can see which older ad was
 * released.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import big.joker.transfercontact.Launcher;
import big.joker.transfercontact.MainActivity;
import big.joker.transfercontact.R;
import big.joker.transfercontact.Start_Activity_Big_Joker;

import com.facebook.ads.NativeAd;

import d.c.b.a.e.a.w4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The body text is the headline plus " body" and the action text is Install. A null icon
     * passes no icon wrapper, which the binder answers by hiding the icon view.
     */
    private static w4 ad(String headline, List<String> destroyed, ColorDrawable icon) {
        return new w4(new w4.Source() {
            @Override
            public String a() {
                return headline;
            }

            @Override
            public void destroy() {
                destroyed.add(headline);
            }
        }, headline + " body", "Install", icon == null ? null : new w4.Icon(icon));
    }

    @Test
    public void theHomeScreenToastsTheFailedNativeLoad() {
        Launcher.home();
        // The home screen's own native load fails under the test runner, and the toast reports the
        // error code it got.
        assertEquals("Failed to load native ad: 3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdBinderFillsThePlaceholderAndReplacesTheOldAd() {
        MainActivity home = Launcher.home();
        List<String> destroyed = new ArrayList<>();
        ColorDrawable icon = new ColorDrawable(0xFF2E7D32);
        NativeAdBinder binder = new NativeAdBinder(home);
        binder.onUnifiedNativeAdLoaded(ad("First", destroyed, icon));
        binder.onUnifiedNativeAdLoaded(ad("Second", destroyed, null));

        ViewGroup placeholder = home.findViewById(R.id.fl_adplaceholder);
        // Two loads leave one child, because each new ad replaces the previous ad's view rather
        // than adding to it.
        assertEquals(1, placeholder.getChildCount());
        View shown = placeholder.getChildAt(0);
        // Only the first ad is destroyed; the second is still shown, so it stays live.
        assertEquals(Arrays.asList("First"), destroyed);
        assertEquals(Arrays.asList("Second", "Second body", "Install"), Launcher.texts(shown));
        // The second ad came without an icon, so its icon view is hidden.
        assertEquals(View.GONE, shown.findViewById(R.id.ad_app_icon).getVisibility());

        binder.onUnifiedNativeAdLoaded(ad("Third", destroyed, icon));
        // A later ad that has an icon fills the same icon view again.
        assertEquals(icon, ((ImageView) placeholder.getChildAt(0).findViewById(R.id.ad_app_icon)).getDrawable());
    }

    @Test
    public void nativeAdLoadListenerFillsTheContainerOnlyForTheScreensAd() {
        Start_Activity_Big_Joker start = Launcher.start();
        NativeAdLoadListener listener = new NativeAdLoadListener(start);
        ViewGroup container = start.findViewById(R.id.native_ad_container);

        // An ad object other than the screen's own nativeAd is ignored, so the container stays
        // empty.
        listener.onAdLoaded(new NativeAd(start, "another placement"));
        assertEquals(0, container.getChildCount());
        listener.onAdLoaded(start.nativeAd);
        assertEquals(1, container.getChildCount());
        assertEquals(start.adView, container.getChildAt(0));
        assertTrue(container.findViewById(R.id.native_ad_title) instanceof TextView);
        assertEquals(1, ((ViewGroup) container.findViewById(R.id.ad_choices_container)).getChildCount());
    }
}
