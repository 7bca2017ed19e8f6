/*
 * Test helper that walks the app screen by screen, as the launcher and the system would. splash
 * answers the permission request, start and home chain on it, and open and next turn the last
 * started intent into a running activity. Every step that starts a screen goes through started,
 * which takes intents off the application's list, so each intent is used by one call only. texts
 * flattens a window into the strings a user can read, for assertions and for printing.
 */
package big.joker.transfercontact;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.providers.contacts.DeviceContactsProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Drives the app from its launcher as the device and a user do, one screen after another. */
public final class Launcher {
    private Launcher() {
    }

    /** Puts the contacts-provider stand-in in place, as the device has it. */
    public static DeviceContactsProvider contacts() {
        // Registers the provider under the contacts authority, so the app's ContactsContract
        // queries reach it. Call it before opening any screen that reads contacts.
        return Robolectric.setupContentProvider(DeviceContactsProvider.class, ContactsContract.AUTHORITY);
    }

    /** Starts the splash as the launcher does and answers its permission request with result. */
    public static Splash_Screen_Activity splash(int result) {
        // Background work runs in place, so that idling the main thread finishes it.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // Each test has a fresh device and so a new external storage folder, which FileProvider
        // would otherwise keep from the first test, as it keeps its roots for the process.
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A lookup that fails here ends the test with an error rather than leaving stale roots
            // behind.
            throw new AssertionError(e);
        }
        // setup runs the activity through create, start and resume, and the splash asks for its
        // permissions during that sequence.
        Splash_Screen_Activity splash = Robolectric.buildActivity(Splash_Screen_Activity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The system's permission dialog, which answers below.
        started();
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting in the shadow application first makes later permission checks agree with
            // the answer given to the callback.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Every requested permission gets the same answer, so a partial grant is never simulated.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return splash;
    }

    /** The start screen, opened by the splash once the user allowed all and the delay passed. */
    public static Start_Activity_Big_Joker start() {
        splash(PackageManager.PERMISSION_GRANTED);
        // 3000 ms is the splash delay that LaunchTest measures; idling for it runs the posted
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        return next();
    }

    /** The home screen, opened from the start screen. */
    public static MainActivity home() {
        // The home screen is reached only by clicking through the start screen, as a user would.
        start().startButton.performClick();
        return next();
    }

    /** The screen that the home screen's button with this id opens. */
    public static <T extends Activity> T fromHome(int buttonId) {
        return open(home(), buttonId);
    }

    /** The screen that the button with this id opens from screen. */
    public static <T extends Activity> T open(Activity screen, int buttonId) {
        screen.findViewById(buttonId).performClick();
        // The click must have started a screen, since next reads the intent that was started last.
        return next();
    }

    /** The intent of the screen that was started last, taken off the list of started ones. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that was started last, as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        Intent intent = started();
        try {
            // The class comes from the intent's component, so the returned type is whatever the
            // caller expects; a mismatch only shows as a ClassCastException where the result is
            // used.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due on the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that the visible views under view show, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not visible contributes nothing, and neither do its children, so
        // collapsed parts of a layout are skipped whole.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped. A view is added before its children, which gives top-down,
        // depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
