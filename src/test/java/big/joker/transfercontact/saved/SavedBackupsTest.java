/*
 * Robolectric tests of the saved-backups screen reached through Launcher.fromHome with the
 * lin_saved_cont id. With two .vcf files in the contactsBackup folder of external storage, it must
 * list both names and hide the empty text; with no files, it must show only "No backup found".
 */
package big.joker.transfercontact.saved;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import big.joker.transfercontact.Launcher;
import big.joker.transfercontact.R;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedBackupsTest {
    @Test
    public void listsTheBackupFilesByName() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "contactsBackup");
        // The folder and files are made before the launch, because the list is read straight after
        // it.
        folder.mkdir();
        new File(folder, "contacts_01.01.26 10:00.vcf").createNewFile();
        new File(folder, "contacts_02.01.26 11:30.vcf").createNewFile();
        SavedBackup_Activity saved = Launcher.fromHome(R.id.lin_saved_cont);

        HashSet<String> shown = new HashSet<>();
        // Each row is built by the adapter with no recycled view, and the names go into a set, so
        // the check ignores row order.
        for (int i = 0; i < saved.backupList.getAdapter().getCount(); i++) {
            View row = saved.backupList.getAdapter().getView(i, null, saved.backupList);
            shown.add(((TextView) row.findViewById(R.id.txt_file_name)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("contacts_01.01.26 10:00.vcf", "contacts_02.01.26 11:30.vcf")), shown);
        assertEquals(View.VISIBLE, saved.backupList.getVisibility());
        assertEquals(View.GONE, saved.emptyText.getVisibility());
    }

    @Test
    public void anEmptyFolderShowsTheNotFoundText() {
        // No files are made here, so this relies on the contactsBackup folder being empty or
        // absent at launch.
        SavedBackup_Activity saved = Launcher.fromHome(R.id.lin_saved_cont);
        assertEquals(View.GONE, saved.backupList.getVisibility());
        assertEquals(View.VISIBLE, saved.emptyText.getVisibility());
        assertEquals("No backup found", saved.emptyText.getText().toString());
    }
}
