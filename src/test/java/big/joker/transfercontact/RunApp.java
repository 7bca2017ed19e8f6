/*
 * Builds the sample device and prints two screens: the splash right after its permission answer,
 * and whichever screen the splash starts once the delay passes. Each is printed as a header line
 * with the class name, followed by its visible texts.
 */
package big.joker.transfercontact;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.android.providers.contacts.DeviceContactsProvider;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The start: does the device's part under Robolectric, the app's host here. It puts the contacts
 * of stubs/contacts.txt in the contacts provider, starts the launcher's screen, allows what it
 * asks, lets the delay pass and prints each screen that opens with the texts it shows. Run it with
 * mvn -q test -Dtest=RunApp; a plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        DeviceContactsProvider contacts = Launcher.contacts();
        for (String line : Files.readAllLines(Paths.get("stubs/contacts.txt"))) {
            // Lines starting with # are skipped; every other line is split on commas into a name,
            // a number, a deleted marker and a visible marker.
            if (!line.startsWith("#")) {
                // A limit of -1 keeps trailing empty fields, so a line with an empty number still
                // yields four fields, and that number becomes null below.
                String[] fields = line.split(",", -1);
                contacts.addContact(fields[0], fields[1].isEmpty() ? null : fields[1],
                        fields[2].equals("deleted"), fields[3].equals("visible"), null);
            }
        }
        show(Launcher.splash(PackageManager.PERMISSION_GRANTED));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        show(Launcher.next());
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : Launcher.texts(screen.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
