/*
 * Feeds a list of saved backups. getCount follows fileNames, getView inflates a row or reuses one
 * and writes the name at that position into it, and getItem returns the File at the same index.
 * Both lists must stay the same length and in the same order.
 */
package app.transfer.contacts.backup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import big.joker.transfercontact.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Backs the saved backups list with one row per backup file, showing its name. fileNames and
 * files are in the same order, so index i refers to the same file in both.
 */
@SuppressLint("InflateParams")
public class BackupFileAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> fileNames;
    public File[] files;

    public BackupFileAdapter(Context context, ArrayList<String> fileNames, File[] files) {
        this.context = context;
        this.fileNames = fileNames;
        this.files = files;
    }

    @Override
    public int getCount() {
        // The count comes from the names list alone, so files must hold at least as many entries
        // or getItem fails for the last rows.
        return fileNames.size();
    }

    @Override
    public Object getItem(int i) {
        return files[i];
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever the lists change.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as it is, and only a missing one is inflated, with no parent.
        // Either way its text is overwritten below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_backup_file, null);
        }
        ((TextView) view.findViewById(R.id.txt_file_name)).setText(fileNames.get(i));
        return view;
    }
}
