/*
 * Lists the files found in the contactsBackup folder of external storage, under a Facebook banner.
 * onCreate attaches and loads the banner, then reads the folder once. If the folder is missing,
 * unreadable or empty, the list is hidden and txt_not_found is shown. Otherwise the file names and
 * the File array go to BackupFileAdapter in matching order. Nothing refreshes the list after
 * onCreate, and onDestroy releases the banner.
 */
package big.joker.transfercontact.saved;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import big.joker.transfercontact.R;
import big.joker.transfercontact.recovery.ExitHelper;

import app.transfer.contacts.backup.BackupFileAdapter;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class SavedBackup_Activity extends AppCompatActivity {

    public ArrayList<String> fileNames;
    public BackupFileAdapter fileAdapter;
    public ImageView backButton;
    public ListView backupList;
    public File[] backupFiles;
    public AdView bannerAd;
    public TextView emptyText;

    @Override
    public void onBackPressed() {
        ExitHelper.exit();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_backup);

        //Banner Ad
        bannerAd = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        //Back Button
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SavedBackup_Activity.this.finish();
            }
        });


        backupList = findViewById(R.id.list_backup_files);
        emptyText = findViewById(R.id.txt_not_found);
        // The path is built by string concatenation, for example "/storage/emulated/0" + "/" +
        // "contactsBackup".
        String path = Environment.getExternalStorageDirectory() + "/" + "contactsBackup";
        Log.d("Files", "Path: " + path);
        File directory = new File(path);
        if (directory.exists()) {
            // listFiles() returns null when the path is not a directory or cannot be read, which
            // is why null is checked beside an empty array.
            backupFiles = directory.listFiles();
            if (backupFiles == null || backupFiles.length == 0) {
                backupList.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            } else {
                Log.d("Files", "Size: " + backupFiles.length);

                fileNames = new ArrayList<String>();
                // Entry i of fileNames always names backupFiles[i], so the adapter can pair them
                // by index; for two files a.vcf and b.vcf, the list becomes ["a.vcf", "b.vcf"] in
                // listFiles() order, which is not sorted.
                for (int i = 0; i < backupFiles.length; i++) {
                    Log.d("Files", "FileName:" + backupFiles[i].getName());
                    fileNames.add(backupFiles[i].getName());
                    Log.d("OOOOOO", backupFiles[i].getAbsolutePath() + "");
                }
                fileAdapter = new BackupFileAdapter(this, fileNames, backupFiles);
                backupList.setAdapter(fileAdapter);
            }
        } else {
            backupList.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy(), and the null check covers an activity
        // destroyed before onCreate assigned it.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

}
