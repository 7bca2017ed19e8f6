/*
 * Binds deleted raw contacts into RecyclerView rows that carry a selection mark. Each bind sets
 * the name from the sort key, queries the first mobile number by display name, and loads the
 * contact photo or the default icon. It then attaches a ContactSelectListener for that position
 * and draws the check icon from whether the contact is in the selection list. Both lists are the
 * fragment's own objects, so select-all and restore changes appear once the fragment calls
 * notifyDataSetChanged.
 */
package app.contacts;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import big.joker.transfercontact.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DeletedContactAdapter extends RecyclerView.Adapter<DeletedContactAdapter.DeletedContactViewHolder> {
    public Context context;
    public ArrayList<Contact> contacts = new ArrayList();
    /**
     * Read by ContactSelectListener, which casts it to reach the fragment.
     */
    public SelectionListener listener;
    /**
     * The same list the fragment edits; used here only to choose each row's icon.
     */
    public ArrayList<Contact> selectedContacts = new ArrayList();

    public class DeletedContactViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView numberView;
        public CircleImageView photo;
        public ImageView selectedIcon;
        public LinearLayout itemLayout;

        public DeletedContactViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.txt_name);
            this.numberView = view.findViewById(R.id.txt_number);
            this.photo = view.findViewById(R.id.img_profile);
            this.selectedIcon = view.findViewById(R.id.img_selected);
            // This whole-row layout, not the icon, is the tap target.
            this.itemLayout = view.findViewById(R.id.lin_deleted_item_main);
        }
    }

    @Override
    public void onBindViewHolder(DeletedContactViewHolder deletedContactViewHolder, int i) {
        deletedContactViewHolder.nameView.setText(this.contacts.get(i).sortKey);
        // Mobile number of the contact with this display name
        Cursor query = this.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1"}, "display_name = ? AND data2 = 2", new String[]{this.contacts.get(i).sortKey}, null);
        String mobile = null;
        // Only the first mobile row counts; with no match the number view is cleared by setting
        // null.
        if (query.moveToFirst()) {
            mobile = query.getString(query.getColumnIndex("data1"));
        }
        query.close();
        deletedContactViewHolder.numberView.setText(mobile);
        // The contact id string is parsed to a long for the URI; for example "17" becomes the
        // final path segment of the contacts content URI.
        long contactId = Long.parseLong(this.contacts.get(i).contactId);
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.default_contact_icon);
        if (contactUri != null) {
            // Returns the thumbnail stream, or null when the contact has no photo, in which case
            // the default icon stays.
            InputStream photoStream = ContactsContract.Contacts.openContactPhotoInputStream(contentResolver, contactUri);
            if (photoStream != null) {
                bitmap = BitmapFactory.decodeStream(photoStream);
                try {
                    photoStream.close();
                } catch (IOException e) {
                }
            }
        }
        deletedContactViewHolder.photo.setImageBitmap(bitmap);
        // A new listener is attached on each bind, tied to position i; a full data-set refresh
        // rebinds rows, so positions stay in step after removals.
        deletedContactViewHolder.itemLayout.setOnClickListener(new ContactSelectListener(this, i));
        // The icon is recomputed on every bind so a recycled row never keeps another contact's
        // selection state.
        deletedContactViewHolder.selectedIcon.setImageResource(this.selectedContacts.contains(this.contacts.get(i)) ? R.drawable.correct_icon : R.drawable.incorrect_icon);
    }

    @SuppressLint("WrongConstant")
    @Override
    public DeletedContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout parameters but not attached, since RecyclerView
        // attaches it.
        return new DeletedContactViewHolder(((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_deleted_contact, viewGroup, false));
    }

    public DeletedContactAdapter(Context context, ArrayList<Contact> contacts, ArrayList<Contact> selectedContacts, SelectionListener onItemSelectedListener) {
        this.context = context;
        this.contacts = contacts;
        this.listener = onItemSelectedListener;
        this.selectedContacts = selectedContacts;
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }
}
