/*
 * Tests the backup screen against a provider holding five contacts, three of them both kept and
 * visible, so counts and file contents show which rows the screen reads. openWithContacts fills
 * the provider and opens the screen from home; backedUp also presses create and idles until the
 * write is done. The tests cover the count and button state, the vCard file written, a failing
 * write, and sending the file through chooser intents that name a target package once that app is
 * installed.
 */
package big.joker.transfercontact.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import big.joker.transfercontact.Launcher;
import big.joker.transfercontact.MainActivity;
import big.joker.transfercontact.R;

import com.android.providers.contacts.DeviceContactsProvider;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private static ContactBackup_Activity openWithContacts() {
        DeviceContactsProvider contacts = Launcher.contacts();
        contacts.addContact("Alice Brown", "+15550101", false, true, null);
        contacts.addContact("Bob Carter", null, false, true, null);
        contacts.addContact("Carol Diaz", "+15550103", false, true, null);
        // The fourth contact is marked deleted and the fifth is not visible, so neither is counted
        // or written.
        contacts.addContact("Dan Evans", "+15550104", true, true, null);
        contacts.addContact("Eve Fox", "+15550105", false, false, null);
        return Launcher.fromHome(R.id.lin_cont_backup);
    }

    private static ContactBackup_Activity backedUp() {
        ContactBackup_Activity backup = openWithContacts();
        backup.createBackupButton.performClick();
        // Idling finishes the write before the tests look at the file and the views.
        Launcher.idle();
        return backup;
    }

    @Test
    public void countsTheVisibleContacts() {
        ContactBackup_Activity backup = openWithContacts();
        assertEquals("Total contacts found 3", backup.contactCountText.getText().toString());
        assertTrue(backup.createBackupButton.isEnabled());
    }

    @Test
    public void withoutContactsTheCreateButtonIsDisabled() {
        Launcher.contacts();
        ContactBackup_Activity backup = Launcher.fromHome(R.id.lin_cont_backup);
        // With no contacts at all the count is zero, and create stays disabled.
        assertFalse(backup.createBackupButton.isEnabled());
    }

    @Test
    public void createWritesEveryVisibleContactsVcardAndShowsTheFile() throws Exception {
        ContactBackup_Activity backup = backedUp();
        File file = new File(MainActivity.contactsBackupDir, backup.backupFileName);
        // The name is contacts_, then three two-digit fields joined by dots, a space, two
        // two-digit fields joined by a colon, and .vcf.
        assertTrue(backup.backupFileName.matches("contacts_\\d\\d\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d\\.vcf"));
        String vcards = new String(Files.readAllBytes(file.toPath()));
        // Cards are vCard 2.1 with CRLF line ends, in provider order; a contact without a number
        // gets no TEL line.
        assertEquals("BEGIN:VCARD\r\nVERSION:2.1\r\nN:Alice Brown\r\nFN:Alice Brown\r\nTEL;CELL:+15550101\r\nEND:VCARD\r\n"
                + "BEGIN:VCARD\r\nVERSION:2.1\r\nN:Bob Carter\r\nFN:Bob Carter\r\nEND:VCARD\r\n"
                + "BEGIN:VCARD\r\nVERSION:2.1\r\nN:Carol Diaz\r\nFN:Carol Diaz\r\nTEL;CELL:+15550103\r\nEND:VCARD\r\n", vcards);
        // When the write is done, progress reads 100 % and the transfer card, naming the file,
        // replaces the create buttons.
        assertEquals("100 %", backup.progressText.getText().toString());
        assertEquals(View.VISIBLE, backup.transferCard.getVisibility());
        assertEquals(View.GONE, backup.buttonContainer.getVisibility());
        assertEquals(backup.backupFileName, backup.currentFileNameText.getText().toString());
    }

    @Test
    public void aBackupThatCannotBeWrittenIsNotShownAsDone() {
        ContactBackup_Activity backup = openWithContacts();
        // Removing the backup folder makes the write fail. The screen must then toast and keep its
        // create buttons rather than show the transfer card.
        MainActivity.contactsBackupDir.delete();
        backup.createBackupButton.performClick();
        Launcher.idle();
        assertEquals("Backup failed.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, backup.transferCard.getVisibility());
        assertEquals(View.VISIBLE, backup.buttonContainer.getVisibility());
    }

    @Test
    public void sendingToAnAppNeedsItInstalled() {
        ContactBackup_Activity backup = backedUp();
        // The file is shared as a content URI under the app's provider, with the file name
        // encoded.
        Uri file = Uri.parse("content://big.joker.transfercontact.provider/contacts_backup/" + Uri.encode(backup.backupFileName));
        View[] buttons = {backup.driveButton, backup.gmailButton, backup.bluetoothButton};
        String[] names = {"Google Drive", "Gmail", "Bluetooth"};
        String[] packages = {"com.google.android.apps.docs", "com.google.android.gm", "com.android.bluetooth"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // Before the package is installed, each button only toasts that the app is missing.
            assertEquals(names[i] + " have not been installed.", ShadowToast.getTextOfLatestToast());

            PackageInfo app = new PackageInfo();
            app.packageName = packages[i];
            // Installing a package with the app's package name is enough for the screen to treat
            // that app as present.
            shadowOf(backup.getPackageManager()).installPackage(app);
            buttons[i].performClick();
            Intent chooser = Launcher.started();
            assertEquals("Share File", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/x-vcard", send.getType());
            // The send intent is pinned to that app's package, while the chooser wraps it under
            // its title.
            assertEquals(packages[i], send.getPackage());
            assertEquals(file, send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void otherOffersTheFileToAnyApp() {
        ContactBackup_Activity backup = backedUp();
        backup.otherButton.performClick();
        Intent send = Launcher.started().getParcelableExtra(Intent.EXTRA_INTENT);
        // No package is set, so any app that accepts the vCard type can receive the file.
        assertEquals(null, send.getPackage());
        assertEquals("text/x-vcard", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(Uri.encode(backup.backupFileName)));
    }
}
