/*
 * Toggles whether one deleted contact is selected when its row is tapped. It reaches the
 * fragment's selection list through the adapter's listener and sets the row's check icon to match
 * the new state. The position is fixed when the row is bound.
 */
package app.contacts;

import android.view.View;
import android.widget.ImageView;

import big.joker.transfercontact.R;

public class ContactSelectListener implements View.OnClickListener {
    public final DeletedContactAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        // The cast requires the adapter's listener to be a
        // DeletedContactsFragment.SelectionCallback.
        DeletedContactsFragment.SelectionCallback callback = (DeletedContactsFragment.SelectionCallback) adapter.listener;
        ImageView selectedIcon = view.findViewById(R.id.img_selected);
        DeletedContactsFragment fragment = callback.getFragment();
        int icon;
        // Toggle the selection of the clicked contact
        if (fragment.selectedContacts.contains(fragment.deletedContacts.get(position))) {
            fragment.selectedContacts.remove(fragment.deletedContacts.get(position));
            icon = R.drawable.incorrect_icon;
        } else {
            fragment.selectedContacts.add(fragment.deletedContacts.get(position));
            icon = R.drawable.correct_icon;
        }
        selectedIcon.setImageResource(icon);
    }

    public ContactSelectListener(DeletedContactAdapter deletedContactAdapter, int i) {
        this.adapter = deletedContactAdapter;
        this.position = i;
    }
}
