/*
 * Lists raw contacts that the provider still holds with the deleted flag set and lets the user
 * restore them. Creating the view starts a load task that reads all raw contacts and splits them
 * by the deleted column; when it finishes, it builds the RecyclerView adapter over the deleted
 * list and the selection list. Row taps and the select-all button edit selectedContacts. The
 * restore button clears the deleted flag of each selected contact with a sync-adapter update, then
 * drops restored ones from the list and refreshes it. The adapter shares these lists by reference,
 * so they are changed in place and never replaced.
 */
package app.contacts;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import big.joker.transfercontact.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class DeletedContactsFragment extends Fragment {
    public RecyclerView recyclerView;
    public LinearLayout restoreButton;
    public LinearLayout selectAllButton;
    public DeletedContactAdapter adapter;
    public JSONObject columnsJson = new JSONObject();
    /**
     * Shown list and backing list of the adapter.
     */
    public ArrayList<Contact> deletedContacts = new ArrayList();
    /**
     * Selected entries are objects drawn from deletedContacts, matched by identity.
     */
    public ArrayList<Contact> selectedContacts = new ArrayList();
    public ProgressDialog progressDialog = null;
    /**
     * Non-deleted rows collected by the load; this fragment does not display them.
     */
    public ArrayList<Contact> nonDeletedContacts = new ArrayList();

    class RestoreClickListener implements View.OnClickListener {
        RestoreClickListener() {
        }

        @Override
        public void onClick(View view) {
            boolean failed = false;
            // Only deletedContacts shrinks inside the loop, so indexing selectedContacts stays
            // valid.
            for (int i = 0; i < DeletedContactsFragment.this.selectedContacts.size(); i++) {
                Contact contact = DeletedContactsFragment.this.selectedContacts.get(i);
                ContentValues contentValues = new ContentValues();
                contentValues.put("deleted", "0");
                // Clearing the deleted flag as a sync adapter brings the raw contact back
                ArrayList<ContentProviderOperation> operations = new ArrayList<>();
                // Each contact gets its own one-operation batch, so one failure does not stop the
                // rest; the selection targets the row whose _id is this contact's raw id.
                operations.add(ContentProviderOperation.newUpdate(ContactsContract.RawContacts.CONTENT_URI.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").build()).withSelection("_id=?", new String[]{String.valueOf(contact.id)}).withValue("deleted", Integer.valueOf(0)).withYieldAllowed(true).build());
                try {
                    // "com.android.contacts" is the contacts provider authority.
                    DeletedContactsFragment.this.getActivity().getContentResolver().applyBatch("com.android.contacts", operations);
                } catch (OperationApplicationException e) {
                    // A failed contact is skipped: it stays in the list and stays selected.
                    e.printStackTrace();
                    failed = true;
                    continue;
                } catch (RemoteException e) {
                    e.printStackTrace();
                    failed = true;
                    continue;
                }
                // Only a restored contact leaves the list, and the adapter is refreshed.
                DeletedContactsFragment.this.deletedContacts.remove(contact);
                // The adapter is refreshed after each restored contact. For example, with three
                // selected and the second failing, two leave the list, one stays selected, and the
                // failure message is shown.
                DeletedContactsFragment.this.adapter.notifyDataSetChanged();
            }
            // Restored contacts are no longer selected; the ones that failed stay selected.
            DeletedContactsFragment.this.selectedContacts.retainAll(DeletedContactsFragment.this.deletedContacts);
            // Shown once after the loop, also when nothing was selected, unless a restore failed.
            Toast toast = Toast.makeText(DeletedContactsFragment.this.getActivity(), failed ? "Contact not restored." : "Contact Restored Successfully.", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Toggles between selecting every deleted contact and selecting none, judged by comparing
     * sizes. For example, with 5 listed and 2 selected, the first tap selects all 5 and a second
     * tap clears them; with an empty list, 0 equals 0, so the selection is just cleared.
     */
    class SelectAllClickListener implements View.OnClickListener {
        SelectAllClickListener() {
        }

        @Override
        public void onClick(View view) {
            if (DeletedContactsFragment.this.selectedContacts.size() == DeletedContactsFragment.this.deletedContacts.size()) {
                DeletedContactsFragment.this.selectedContacts.clear();
            } else {
                DeletedContactsFragment.this.selectedContacts.clear();
                for (int i = 0; i < DeletedContactsFragment.this.deletedContacts.size(); i++) {
                    DeletedContactsFragment.this.selectedContacts.add(DeletedContactsFragment.this.deletedContacts.get(i));
                }
            }
            DeletedContactsFragment.this.adapter.notifyDataSetChanged();
        }
    }

    public class LoadDeletedContactsTask extends AsyncTask<String, Void, String> {
        public String result = "";

        @Override
        public void onPostExecute(String output) {
            super.onPostExecute(output);
            if (!(DeletedContactsFragment.this.progressDialog == null || !DeletedContactsFragment.this.progressDialog.isShowing())) {
                DeletedContactsFragment.this.progressDialog.dismiss();
            }
            // A new adapter is built on every load, with a SelectionCallback so row taps can reach
            // this fragment.
            DeletedContactsFragment.this.adapter = new DeletedContactAdapter(DeletedContactsFragment.this.getActivity(), DeletedContactsFragment.this.deletedContacts, DeletedContactsFragment.this.selectedContacts, new SelectionCallback());
            DeletedContactsFragment.this.recyclerView.setAdapter(DeletedContactsFragment.this.adapter);
            // The adapter holds this same list, so clearing it here leaves the new rows unmarked.
            DeletedContactsFragment.this.selectedContacts.clear();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Created once and reused by later loads; it cannot be cancelled, so it stays until
            // onPostExecute.
            if (DeletedContactsFragment.this.progressDialog == null) {
                DeletedContactsFragment.this.progressDialog = new ProgressDialog(DeletedContactsFragment.this.getActivity());
                DeletedContactsFragment.this.progressDialog.setTitle("");
                DeletedContactsFragment.this.progressDialog.setMessage("Please Wait...");
                DeletedContactsFragment.this.progressDialog.setCanceledOnTouchOutside(false);
                DeletedContactsFragment.this.progressDialog.setCancelable(false);
            }
            DeletedContactsFragment.this.progressDialog.show();
        }

        @Override
        public String doInBackground(String... params) {
            try {
                // Clearing first makes a reload replace the previous rows.
                DeletedContactsFragment.this.nonDeletedContacts.clear();
                DeletedContactsFragment.this.deletedContacts.clear();
                // The same query as the all-contacts load: every column, rows with a sort key,
                // localized sort-key order.
                Cursor query = DeletedContactsFragment.this.getActivity().getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, null, "sort_key IS NOT NULL", null, "sort_key COLLATE LOCALIZED ASC");
                if (!(query == null || query.getCount() <= 0 || !query.moveToFirst())) {
                    while (!query.isAfterLast()) {
                        boolean deleted;
                        if (query.getPosition() == 0) {
                            // Record the column names of the raw contacts table
                            int column = 0;
                            while (column < query.getColumnCount()) {
                                try {
                                    DeletedContactsFragment.this.columnsJson.putOpt(String.valueOf(column), query.getColumnName(column));
                                    column++;
                                } catch (Exception ex) {
                                }
                            }
                        }
                        String id = String.valueOf(query.getInt(query.getColumnIndex("_id")));
                        String contactId = String.valueOf(query.getInt(query.getColumnIndex("contact_id")));
                        // A deleted value of 1 puts the row in the shown list; every other row
                        // goes to nonDeletedContacts.
                        if (query.getInt(query.getColumnIndex("deleted")) == 1) {
                            deleted = true;
                        } else {
                            deleted = false;
                        }
                        String sortKey = query.getString(query.getColumnIndex("sort_key"));
                        if (deleted) {
                            DeletedContactsFragment.this.deletedContacts.add(new Contact(id, contactId, sortKey, "yes"));
                        } else {
                            DeletedContactsFragment.this.nonDeletedContacts.add(new Contact(id, contactId, sortKey, "no"));
                        }
                        query.moveToNext();
                    }
                }
                if (query != null) {
                    query.close();
                }
            } catch (Exception ex) {
            }
            // An exception ends the read silently, and the lists keep the rows read so far.
            return this.result;
        }
    }

    /**
     * Passed to each new adapter as its listener; ContactSelectListener casts the listener back to
     * this type.
     */
    public class SelectionCallback implements SelectionListener {
        // Gives the item click handler access to the enclosing fragment
        DeletedContactsFragment getFragment() {
            return DeletedContactsFragment.this;
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_deleted, viewGroup, false);
        this.recyclerView = inflate.findViewById(R.id.deleted_contacts_listview);
        // Vertical, non-reversed list.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.restoreButton = inflate.findViewById(R.id.btn_restore_selected_contacts);
        this.selectAllButton = inflate.findViewById(R.id.btn_selecte_all_contacts);
        // The task's callbacks run after onCreateView returns, so the adapter is assigned later,
        // in onPostExecute.
        new LoadDeletedContactsTask().execute(new String[0]);
        this.selectedContacts.clear();
        this.restoreButton.setOnClickListener(new RestoreClickListener());
        this.selectAllButton.setOnClickListener(new SelectAllClickListener());
        return inflate;
    }
}
