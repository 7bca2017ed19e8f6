/*
 * Tests the recovery screen's two tabs against four contacts: two kept, two marked deleted, and
 * one kept contact with a 10 by 10 photo. The all contacts tab lists kept contacts in sort key
 * order. The deleted tab lists the rest in a RecyclerView whose rows toggle selection on tap, and
 * select all, restore and the screen's refresh change or reload the lists. page finds a tab's
 * fragment among the support fragment manager's fragments, and row reduces a row to its name,
 * number and picture width.
 */
package big.joker.transfercontact.recovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.AllContactsFragment;
import app.contacts.DeletedContactsFragment;

import big.joker.transfercontact.Launcher;
import big.joker.transfercontact.R;

import com.android.providers.contacts.DeviceContactsProvider;

import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {
    private DeviceContactsProvider contacts;
    private Contacts_Activity recovery;

    @Before
    public void open() {
        contacts = Launcher.contacts();
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // The photo is a PNG-encoded bitmap, so the row later shows a 10-pixel-wide image decoded
        // from it.
        Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        contacts.addContact("Zoe Young", "+15550126", false, true, photo.toByteArray());
        contacts.addContact("Dan Evans", "+15550104", true, true, null);
        contacts.addContact("Carl Doe", null, true, true, null);
        contacts.addContact("Alice Brown", "+15550101", false, true, null);
        recovery = Launcher.fromHome(R.id.lin_cont_recovery);
        // Idling lets the pages load their lists before the tests read them.
        Launcher.idle();
    }

    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : recovery.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails the test when no fragment of that type is attached.
        throw new AssertionError(type + " is not shown");
    }

    private static String row(View row) {
        return ((TextView) row.findViewById(R.id.txt_name)).getText() + " "
                + ((TextView) row.findViewById(R.id.txt_number)).getText() + " "
                + ((BitmapDrawable) ((ImageView) row.findViewById(R.id.img_profile)).getDrawable()).getBitmap().getWidth();
    }

    private View deletedRow(int position) {
        RecyclerView list = page(DeletedContactsFragment.class).recyclerView;
        // A RecyclerView binds rows only after measure and layout, and a 1000 by 1000 frame gives
        // the rows room. The view holder is looked up again on each call, so it reflects the
        // latest binding.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int icon(View row) {
        // Returns the drawable's resource id, which tells the selected icon from the unselected
        // one.
        return shadowOf(((ImageView) row.findViewById(R.id.img_selected)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void allContactsListsTheKeptOnesBySortKeyWithNumberAndPhoto() {
        assertEquals("All Contacts", recovery.tabLayout.getTabAt(0).getText().toString());
        ListView list = page(AllContactsFragment.class).listView;
        // Only the two kept contacts show, in sort key order, whatever order they were added in.
        assertEquals(2, list.getAdapter().getCount());
        // A contact without a photo shows a picture 48 pixels wide; the one with a photo shows its
        // own 10 pixels.
        assertEquals("Alice Brown +15550101 48", row(list.getAdapter().getView(0, null, list)));
        assertEquals("Zoe Young +15550126 10", row(list.getAdapter().getView(1, null, list)));
    }

    @Test
    public void deletedContactsAreListedAndATapTogglesTheirSelection() {
        assertEquals("Deleted Contacts", recovery.tabLayout.getTabAt(1).getText().toString());
        DeletedContactsFragment deleted = page(DeletedContactsFragment.class);
        assertEquals(2, deleted.adapter.getItemCount());
        // A contact without a number shows an empty number, hence the two spaces.
        assertEquals("Carl Doe  48", row(deletedRow(0)));
        assertEquals("Dan Evans +15550104 48", row(deletedRow(1)));

        assertEquals(R.drawable.incorrect_icon, icon(deletedRow(1)));
        // A tap adds the contact to selectedContacts and flips its icon; a second tap removes it
        // and flips the icon back.
        deletedRow(1).performClick();
        assertEquals(R.drawable.correct_icon, icon(deletedRow(1)));
        assertEquals("Dan Evans", deleted.selectedContacts.get(0).sortKey);
        deletedRow(1).performClick();
        assertEquals(R.drawable.incorrect_icon, icon(deletedRow(1)));
        assertEquals(0, deleted.selectedContacts.size());
    }

    @Test
    public void selectAllSelectsAllThenNone() {
        DeletedContactsFragment deleted = page(DeletedContactsFragment.class);
        // Starting with one row already selected shows that select all fills the whole list rather
        // than toggling each row. Pressed again, it clears everything.
        deleted.selectedContacts.add(deleted.deletedContacts.get(0));
        deleted.selectAllButton.performClick();
        assertEquals(deleted.deletedContacts, deleted.selectedContacts);
        assertEquals(R.drawable.correct_icon, icon(deletedRow(0)));
        assertEquals(R.drawable.correct_icon, icon(deletedRow(1)));
        deleted.selectAllButton.performClick();
        assertEquals(0, deleted.selectedContacts.size());
    }

    @Test
    public void restoreClearsTheFlagAndRefreshShowsTheContactAgain() {
        DeletedContactsFragment deleted = page(DeletedContactsFragment.class);
        deletedRow(1).performClick();
        deleted.restoreButton.performClick();
        assertEquals("Contact Restored Successfully.", ShadowToast.getTextOfLatestToast());
        // Restoring takes the contact out of the deleted list and sets the provider's deleted flag
        // back to 0.
        assertEquals(1, deleted.deletedContacts.size());
        assertEquals("Carl Doe", deleted.deletedContacts.get(0).sortKey);
        try (Cursor dan = recovery.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, null,
                "sort_key = ?", new String[]{"Dan Evans"}, null)) {
            dan.moveToFirst();
            assertEquals(0, dan.getInt(dan.getColumnIndex("deleted")));
        }
        // The restored contact is no longer selected, so Select all now selects the one left.
        deleted.selectAllButton.performClick();
        assertEquals(deleted.deletedContacts, deleted.selectedContacts);

        // Refresh reloads both tabs: the restored contact now sorts second among the kept ones,
        // and the deleted tab keeps one row.
        recovery.refreshButton.performClick();
        Launcher.idle();
        ListView all = page(AllContactsFragment.class).listView;
        assertEquals("Dan Evans +15550104 48", row(all.getAdapter().getView(1, null, all)));
        assertEquals(1, page(DeletedContactsFragment.class).adapter.getItemCount());
    }
}
