/*
 * Checks the home screen's start-up and its buttons. On a fresh device it creates the backup
 * folder under external storage, exposes it as MainActivity.contactsBackupDir and lists no names.
 * With a file already there it lists that file's name. Each of its three buttons starts its own
 * screen.
 */
package big.joker.transfercontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import big.joker.transfercontact.backup.ContactBackup_Activity;
import big.joker.transfercontact.recovery.Contacts_Activity;
import big.joker.transfercontact.saved.SavedBackup_Activity;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void makesTheBackupFolderWhenMissing() {
        // Each test runs on a fresh device, so the folder does not exist yet when the home screen
        // starts.
        File folder = new File(Environment.getExternalStorageDirectory(), "contactsBackup");
        MainActivity home = Launcher.home();
        assertTrue(folder.isDirectory());
        assertEquals(folder, MainActivity.contactsBackupDir);
        assertEquals(Collections.emptyList(), home.fileNames);
    }

    @Test
    public void readsTheNamesOfTheBackupsThere() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "contactsBackup");
        // The folder and one backup file are made before the home screen opens, because the screen
        // reads the names while it starts.
        folder.mkdir();
        new File(folder, "contacts_01.01.26 10:00.vcf").createNewFile();
        assertEquals(Arrays.asList("contacts_01.01.26 10:00.vcf"), Launcher.home().fileNames);
    }

    @Test
    public void itsButtonsOpenTheirScreens() {
        MainActivity home = Launcher.home();
        home.backupButton.performClick();
        // Launcher.started takes each intent off the list, so every click is checked against its
        // own intent.
        assertEquals(ContactBackup_Activity.class.getName(), Launcher.started().getComponent().getClassName());
        home.savedButton.performClick();
        assertEquals(SavedBackup_Activity.class.getName(), Launcher.started().getComponent().getClassName());
        home.recoveryButton.performClick();
        assertEquals(Contacts_Activity.class.getName(), Launcher.started().getComponent().getClassName());
    }
}
