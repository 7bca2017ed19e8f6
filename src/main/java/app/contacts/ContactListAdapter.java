/*
 * Renders the non-deleted contact list in a ListView. Each row shows the contact's sort key as its
 * name and looks up a mobile number by querying phone data whose display name equals that sort
 * key. It also loads the aggregate contact's photo, falling back to a bundled default icon. The
 * lookups run inside getView, once for every row it binds. Row views are reused through a holder
 * kept in the view's tag.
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
import android.widget.BaseAdapter;
import android.widget.TextView;

import big.joker.transfercontact.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

@SuppressLint("InflateParams")
public class ContactListAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Contact> contacts = new ArrayList<>();

    public ContactListAdapter(Context context, ArrayList<Contact> contacts) {
        this.context = context;
        // Keeps the caller's list, not a copy, so changes the fragment makes appear after
        // notifyDataSetChanged.
        this.contacts = contacts;
    }
    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int i) {
        return contacts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled row already carries its holder in its tag; a new row is inflated without a
        // parent and gets its holder attached.
        if(view==null){
            viewHolder = new ViewHolder();
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.item_contact, null);
            viewHolder.nameView = view.findViewById(R.id.txt_name);
            viewHolder.numberView = view.findViewById(R.id.txt_number);
            viewHolder.photo = view.findViewById(R.id.img_profile);
            view.setTag(viewHolder);
        }
        else{
            viewHolder = (ViewHolder)view.getTag();
        }
        viewHolder.nameView.setText(contacts.get(i).sortKey);
        // Mobile number of the contact with this display name
        Cursor cursor = this.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1"}, "display_name = ? AND data2 = 2", new String[]{contacts.get(i).sortKey}, null);
        // Only the first matching phone row is used; with no match the number text is set to null.
        String mobile = null;
        if (cursor.moveToFirst()) {
            mobile = cursor.getString(cursor.getColumnIndex("data1"));
        }
        cursor.close();
        viewHolder.numberView.setText(mobile);
        // withAppendedId adds this id as the last path segment of the contacts content URI.
        long contactId = Long.parseLong(contacts.get(i).contactId);
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        // The default icon is decoded first so a contact without a photo still shows an image.
        Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.default_contact_icon);
        if (contactUri != null) {
            // The two-argument form opens the contact's thumbnail photo and returns null when the
            // contact has none.
            InputStream photoStream = ContactsContract.Contacts.openContactPhotoInputStream(contentResolver, contactUri);
            if (photoStream != null) {
                bitmap = BitmapFactory.decodeStream(photoStream);
                try {
                    photoStream.close();
                } catch (IOException e) {
                }
            }
        }
        viewHolder.photo.setImageBitmap(bitmap);
        return  view;
    }

    public class ViewHolder {
        public TextView nameView;
        public TextView numberView;
        public CircleImageView photo;
    }
}
