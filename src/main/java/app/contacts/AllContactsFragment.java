/*
 * Shows the device's raw contacts that are not flagged deleted in a list. Creating the view starts
 * a background task that reads every raw contact with a sort key, ordered by localized sort key,
 * and splits the rows into this fragment's two lists by the deleted column. The task's result
 * callback then builds the list adapter over the non-deleted list and switches the empty view for
 * the list when it has entries. The lists and the column-name JSON are fields that the task fills
 * on its worker thread and that are read on the main thread afterwards, so the adapter is only
 * built once loading has finished.
 */
package app.contacts;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import big.joker.transfercontact.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class AllContactsFragment extends Fragment {
    /**
     * Non-deleted raw contacts in sort-key order; the adapter is given this same list object, so
     * it is cleared and refilled in place.
     */
    public ArrayList<Contact> allContacts = new ArrayList();
    /**
     * Maps a column index, written as a string key, to the name of that column in the raw contacts
     * query; it is filled while reading the first row.
     */
    public JSONObject columnsJson = new JSONObject();
    public ListView listView;
    public ContactListAdapter adapter;
    /**
     * Raw contacts whose deleted column is 1; the load fills this list, but this fragment does not
     * display it.
     */
    public ArrayList<Contact> deletedContacts = new ArrayList();
    public TextView emptyView;
    /**
     * Created on the first load and reused by later loads.
     */
    public ProgressDialog progressDialog = null;


    /**
     * The String parameters and the returned result are not used for data; rows reach
     * onPostExecute through the fragment's lists.
     */
    public class LoadContactsTask extends AsyncTask<String, Void, String> {
        public String result = "";

        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(String output) {
            super.onPostExecute(output);
            if (AllContactsFragment.this.progressDialog != null && AllContactsFragment.this.progressDialog.isShowing()) {
                AllContactsFragment.this.progressDialog.dismiss();
            }
            // A new adapter is built on every load and is bound directly to the allContacts list.
            AllContactsFragment.this.adapter =  new ContactListAdapter(AllContactsFragment.this.getActivity(), AllContactsFragment.this.allContacts);
            AllContactsFragment.this.listView.setAdapter(AllContactsFragment.this.adapter);
            // With zero contacts the visibilities are left as the layout defines them.
            if (AllContactsFragment.this.allContacts.size() > 0) {
                AllContactsFragment.this.emptyView.setVisibility(View.GONE);
                AllContactsFragment.this.listView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled or touched away, so it stays up until onPostExecute
            // dismisses it.
            if (AllContactsFragment.this.progressDialog == null) {
                AllContactsFragment.this.progressDialog = new ProgressDialog(AllContactsFragment.this.getActivity());
                AllContactsFragment.this.progressDialog.setTitle("");
                AllContactsFragment.this.progressDialog.setMessage("Please Wait...");
                AllContactsFragment.this.progressDialog.setCanceledOnTouchOutside(false);
                AllContactsFragment.this.progressDialog.setCancelable(false);
            }
            AllContactsFragment.this.progressDialog.show();
        }

        @Override
        public String doInBackground(String... params) {
            try {
                // Clearing both lists first means a reload replaces the earlier results instead of
                // appending to them.
                AllContactsFragment.this.allContacts.clear();
                AllContactsFragment.this.deletedContacts.clear();
                // A null projection returns every column; the selection drops rows without a sort
                // key; the rows come back sorted by that key under the localized collation.
                Cursor query = AllContactsFragment.this.getActivity().getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, null, "sort_key IS NOT NULL", null, "sort_key COLLATE LOCALIZED ASC");
                // Rows are read only when the cursor is non-null, has rows and can move to the
                // first one; otherwise both lists stay empty.
                if (!(query == null || query.getCount() <= 0 || !query.moveToFirst())) {
                    while (!query.isAfterLast()) {
                        boolean deleted;
                        if (query.getPosition() == 0) {
                            // Record the column names of the raw contacts table
                            int column = 0;
                            while (column < query.getColumnCount()) {
                                try {
                                    // JSONObject.putOpt skips the entry when the column name is
                                    // null.
                                    AllContactsFragment.this.columnsJson.putOpt(String.valueOf(column), query.getColumnName(column));
                                    column++;
                                } catch (Exception ex) {

                                }
                            }
                        }
                        // Both ids are read as ints and then stored as strings, so an _id of 42
                        // becomes "42".
                        String id = String.valueOf(query.getInt(query.getColumnIndex("_id")));
                        String contactId = String.valueOf(query.getInt(query.getColumnIndex("contact_id")));
                        // A deleted value of 1 sends the row to deletedContacts; any other value
                        // sends it to allContacts.
                        if (query.getInt(query.getColumnIndex("deleted")) == 1) {
                            deleted = true;
                        } else {
                            deleted = false;
                        }
                        String sortKey = query.getString(query.getColumnIndex("sort_key"));
                        if (deleted) {
                            AllContactsFragment.this.deletedContacts.add(new Contact(id, contactId, sortKey, "yes"));
                        } else {
                            AllContactsFragment.this.allContacts.add(new Contact(id, contactId, sortKey, "no"));
                        }
                        // After the last row, isAfterLast becomes true and the loop ends.
                        query.moveToNext();
                    }
                }
                if (query != null) {
                    query.close();
                }
            } catch (Exception ex) {
            }
            // An exception anywhere above ends the read silently, and the lists keep the rows read
            // so far.
            return this.result;
        }
    }
    /**
     * When the pager makes this page visible, the list is redrawn from the current contents;
     * before the first load finishes the adapter is null and nothing happens.
     */
    @Override
    public void setUserVisibleHint(boolean flag) {
        super.setUserVisibleHint(flag);
        if(flag && adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_all, viewGroup, false);
        this.listView = inflate.findViewById(R.id.all_contacts_listview);
        this.emptyView = inflate.findViewById(R.id.tv_no_cotnacts);
        // Each view creation starts a new load, so recreating the view reloads the contacts.
        // listView and emptyView are assigned first because onPostExecute uses them.
        new LoadContactsTask().execute(new String[0]);
        return inflate;
    }
}
