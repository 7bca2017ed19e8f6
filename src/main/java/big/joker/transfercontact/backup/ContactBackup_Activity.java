/*
 * Backs up the device's visible contacts into one .vcf file and offers it for sharing. On creation
 * it counts contacts in visible groups, shows the count, and disables the backup button when there
 * are none. A click starts an AsyncTask whose worker re-queries the same rows, has readVcard fetch
 * each contact's vCard text into vcardList, and appends it to a file under
 * MainActivity.contactsBackupDir while publishing progress to the donut view. On success the UI
 * swaps to the file view, and the share buttons then send backupFilePath, which only that task
 * sets, through a FileProvider URI.
 */
package big.joker.transfercontact.backup;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import big.joker.transfercontact.MainActivity;
import big.joker.transfercontact.R;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("WrongConstant")
public class ContactBackup_Activity extends AppCompatActivity {

    public TextView progressText,currentFileNameText,contactCountText;

    public CardView transferCard;
    public LinearLayout buttonContainer,fileContainer,driveButton,gmailButton,bluetoothButton,otherButton;
    public ImageView createBackupButton,backButton;
    /**
     * Next percentage the backup worker will publish; onPreExecute resets it to 1 so each run
     * starts from the bottom of the donut.
     */
    public int progressStep = 1;

    /* Contact Backup Objects */
    public String backupFileName, backupFilePath;
    /**
     * Held as a field because readVcard, an inner method of the task, reads the current row from
     * it while the loop in doInBackground moves it forward.
     */
    public Cursor contactsCursor;
    /**
     * Rebuilt empty on every run; readVcard appends exactly one entry per row, so index i of the
     * list always matches loop index i.
     */
    public ArrayList<String> vcardList;

    public int contactCount;

    /**
     * Used only for the count taken in onCreate and closed right after.
     */
    public Cursor initialCursor;
    public AdView adView;

    /**
     * The system back press calls BackHelper.onBack before finishing, whereas the toolbar back
     * button below only finishes.
     */
    @Override
    public void onBackPressed() {
        BackHelper.onBack();
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_backup);

        // Banner ad added to the banner_container layout and loaded at once; onDestroy releases
        // it.
        adView = new AdView(this, "PLACEMENT_ID_PLACEHOLDER", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();

        createBackupButton = findViewById(R.id.lin_create_backup);
        driveButton = findViewById(R.id.lin_transfer_drive);
        gmailButton = findViewById(R.id.lin_transfer_gmail);
        bluetoothButton = findViewById(R.id.lin_transfer_bluetooth);
        otherButton = findViewById(R.id.lin_transfer_other);
        buttonContainer = findViewById(R.id.lin_button_container);
        fileContainer = findViewById(R.id.lin_file_container);
        transferCard = findViewById(R.id.card_transfer);
        contactCountText = findViewById(R.id.txt_num_cont);
        progressText = findViewById(R.id.txt_progress);
        currentFileNameText = findViewById(R.id.txt_current_file_name);

        /********** Set GONE to CardView ***************************/
        transferCard.setVisibility(View.GONE);
        buttonContainer.setVisibility(View.VISIBLE);
        fileContainer.setVisibility(View.GONE);


        /******** Get Preferences ***********************/
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        final DonutProgress donutProgress = findViewById(R.id.donut);

        // Same filter as the worker's query, so the count shown matches the rows a backup would
        // read at this moment.
        initialCursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                null, ContactsContract.Contacts.IN_VISIBLE_GROUP + "=1", null, null, null);

        // With no visible contacts the backup button is disabled, so the task cannot start.
        if (initialCursor.getCount() <= 0) {

            createBackupButton.setEnabled(false);
            contactCountText.setText("NO CONTACTS");

        }

        contactCount = initialCursor.getCount();
        initialCursor.close();
        contactCountText.setText("Total contacts found " + contactCount);

        createBackupButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View view) {

                // Raw AsyncTask: doInBackground runs on a worker thread, while onPreExecute,
                // onProgressUpdate and onPostExecute run on the UI thread and may touch views.
                AsyncTask progressAsyncTask = new AsyncTask() {

                    @Override
                    public void onPreExecute() {

                        // Clears the donut and counter left by any earlier run before the worker
                        // starts publishing.
                        donutProgress.setProgress(0);
                        progressStep = 1;

                        donutProgress.setVisibility(View.VISIBLE);
                        progressText.setText("0 %");

                    }

                    @Override
                    public Object doInBackground(Object[] objects) {

                        FileOutputStream writer = null;
                        try {

                            // The pattern gives day.month.two-digit-year then hours:minutes, so
                            // two backups made in the same minute get the same name.
                            final Date contactBackupDate = new Date();
                            final SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault());
                            formatter.setTimeZone(TimeZone.getDefault());
                            String date = formatter.format(contactBackupDate);

                            backupFileName = getResources().getString(R.string.file_name)+"_" + date + ".vcf";

                            vcardList = new ArrayList<>();

                            contactsCursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                                    null, ContactsContract.Contacts.IN_VISIBLE_GROUP + "=1", null, null, null);

                            if (contactsCursor != null && contactsCursor.getCount() > 0) {

                                backupFilePath = MainActivity.contactsBackupDir + File.separator + backupFileName;

                                // false truncates, so a file with the same name is overwritten
                                // rather than appended to.
                                writer = new FileOutputStream(backupFilePath, false);

                                // readVcard reads the cursor's current row, so the cursor must sit
                                // on the first row before the loop.
                                contactsCursor.moveToFirst();

                                // Rows per published percent: 450 contacts give 5, so percents 1
                                // to 89 are published at rows 5, 10 … 445, and onPostExecute sets
                                // 100; with fewer than 90 rows it is 0, and only percent 1 is
                                // published, at row 0.
                                int stepIncrementFactor = contactsCursor.getCount() / 90;

                                for (int i = 0; i < contactsCursor.getCount(); i++) {

                                    // Must run before moveToNext, since it reads the row the
                                    // cursor is on now.
                                    readVcard();

                                    Log.d("TAG", "Contact " + (i + 1) + "VcF String is" + vcardList.get(i));

                                    // The != 101 check caps the published value at 100 even if the
                                    // row count would allow more steps.
                                    if (i == (progressStep * stepIncrementFactor) && progressStep != 101) {

                                        publishProgress(progressStep);
                                        progressStep++;

                                    }

                                    contactsCursor.moveToNext();

                                    // Each contact's vCard is written straight after it is read,
                                    // so the file grows row by row in cursor order.
                                    writer.write(vcardList.get(i).toString().getBytes());

                                }

                                writer.close();
                                contactsCursor.close();

                                // Only a file written in full is reported as done.
                                return "task completed";
                            }

                        } catch (Exception e) {

                            e.printStackTrace();

                        } finally {
                            // Also closed when a row failed; closing again does nothing.
                            try {
                                if (writer != null) {
                                    writer.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (contactsCursor != null) {
                                contactsCursor.close();
                            }
                        }

                        // No contacts or a failed backup: onPostExecute shows no file card.
                        return null;
                    }

                    @Override
                    public void onPostExecute(Object o) {
                        // The worker returns a non-null String only after the file is written and
                        // closed, so null covers both an empty query and any exception.
                        String result = (String) o;
                        if (result == null) {
                            Toast toast = Toast.makeText(getApplicationContext(), "Backup failed.", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            return;
                        }
                        // Forces the donut to 100 because the worker publishes at most the steps
                        // its row count allows, often fewer than 100.
                        donutProgress.setProgress(100);

                        progressText.setText("100 %");

                        transferCard.setVisibility(View.VISIBLE);
                        buttonContainer.setVisibility(View.GONE);
                        fileContainer.setVisibility(View.VISIBLE);
                        currentFileNameText.setText(backupFileName);

                    }

                    @Override
                    public void onProgressUpdate(Object[] values) {
                        // values[0] is the Integer passed to publishProgress; the float cast makes
                        // the label read, say, 12.0 % for a value of 12.
                        donutProgress.setProgress((Integer) values[0]);

                        progressText.setText((float) (Integer) values[0] + " %");

                    }

                    // Fetches the full vCard text of the contact at the cursor's current row and
                    // appends it to vcardList; it does not move the cursor.
                    public final void readVcard() {
                        String vfile = "", stringToReplace="";
                        // Read again for each contact, from the default preferences taken in
                        // onCreate.
                        boolean includePhoto = prefs.getBoolean("photo", false);

                        // The contact's LOOKUP_KEY appended to CONTENT_VCARD_URI names the
                        // single-contact vCard that the contacts provider serves.
                        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI,
                                contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY)));
                        Log.e("uri",""+uri.toString());

                        FileInputStream fis = null;
                        try {
                            AssetFileDescriptor fd=getContentResolver().openAssetFileDescriptor(uri, "r");
                            fis = fd.createInputStream();

                            // Reads the whole vCard up to the end of the stream, as available()
                            // may tell only a part of it.
                            ByteArrayOutputStream vcard = new ByteArrayOutputStream();
                            byte[] buf = new byte[8192];
                            for (int n; (n = fis.read(buf)) != -1; ) {
                                vcard.write(buf, 0, n);
                            }

                            // Decoded with the platform default charset, which is UTF-8 on
                            // Android, and the same charset getBytes uses when the text is
                            // written.
                            vfile = new String(vcard.toByteArray());


                            Log.e("vcardstring",""+vfile);

                            // When the "photo" preference is true, the text from the first base64
                            // JPEG photo property up to the first END:VCARD is removed, which
                            // keeps END:VCARD itself.
                            if(includePhoto) {
                                // Both spellings of the JPEG photo property are checked; the plain
                                // JPEG form is looked up first and TYPE=JPEG is used when it is
                                // absent.
                                if ((vfile.contains("PHOTO;ENCODING=BASE64;JPEG") || vfile.contains("PHOTO;ENCODING=BASE64;TYPE=JPEG"))) {
                                    int pos1 = vfile.indexOf("PHOTO;ENCODING=BASE64;JPEG");
                                    if (pos1 == -1) {
                                        pos1 = vfile.indexOf("PHOTO;ENCODING=BASE64;TYPE=JPEG");
                                    }
                                    int pos2 = vfile.indexOf("END:VCARD");
                                    stringToReplace = (String) vfile.subSequence(pos1, pos2);
                                    Log.e("stringToReplace ", "" + stringToReplace);
                                    // replace removes every occurrence of the cut text, not only
                                    // the one found at pos1.
                                    vfile = vfile.replace(stringToReplace, "");
                                    Log.e("vcardstring", "" + vfile);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Closing the stream closes the descriptor it was made from.
                            try {
                                if (fis != null) {
                                    fis.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // One entry for each row, after the photo block, so the list holds the text
                        // to write: empty when the vCard could not be read, and the backup goes on.
                        vcardList.add(vfile);

                    }
                };

                // Each click builds and starts a new task; execute passes no parameters, as
                // doInBackground ignores them.
                progressAsyncTask.execute();

            }
        });



        driveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks that the Drive app is present before building the intent; otherwise a
                // toast is shown instead.
                if (isPackageInstalled("com.google.android.apps.docs")){

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/x-vcard");
                    File file = new File(backupFilePath);
                    // Builds a content URI for the backup file under this provider authority so
                    // the receiving app can read the private path.
                    Uri uri = FileProvider.getUriForFile(ContactBackup_Activity.this, "big.joker.transfercontact.provider", file);

                    // The stream, target package and flag are added only when the file is on disk;
                    // otherwise the chooser opens with an intent that carries no file.
                    if (file.exists()) {

                        intent.setPackage("com.google.android.apps.docs");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    }

                    // If no activity can take the intent, the exception is swallowed and nothing
                    // is shown.
                    try {

                        startActivity(Intent.createChooser(intent, "Share File"));

                    } catch (android.content.ActivityNotFoundException ex) {


                    }

                }else{

                    Toast toast = Toast.makeText(getApplicationContext(), "Google Drive have not been installed.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }
        });

        gmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same flow as the Drive button, aimed at the Gmail package.
                if (isPackageInstalled("com.google.android.gm")){

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/x-vcard");
                    File file = new File(backupFilePath);
                    Uri uri = FileProvider.getUriForFile(ContactBackup_Activity.this, "big.joker.transfercontact.provider", file);

                    if (file.exists()) {

                        intent.setPackage("com.google.android.gm");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    }

                    try {

                        startActivity(Intent.createChooser(intent, "Share File"));

                    } catch (android.content.ActivityNotFoundException ex) {


                    }
                }else{

                    Toast toast = Toast.makeText(getApplicationContext(), "Gmail have not been installed.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }


            }
        });

        bluetoothButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same flow again, aimed at the system Bluetooth package.
                if (isPackageInstalled("com.android.bluetooth")){

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/x-vcard");
                    File file = new File(backupFilePath);
                    Uri uri = FileProvider.getUriForFile(ContactBackup_Activity.this, "big.joker.transfercontact.provider", file);

                    if (file.exists()) {

                        intent.setPackage("com.android.bluetooth");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    }

                    try {

                        startActivity(Intent.createChooser(intent, "Share File"));

                    } catch (android.content.ActivityNotFoundException ex) {


                    }
                }else{

                    Toast toast = Toast.makeText(getApplicationContext(), "Bluetooth have not been installed.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }


            }
        });

        // Shares with no target package, so the chooser lists every app that accepts text/x-vcard.
        otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                 /* Share File */
                final File file = new File(backupFilePath);

                Uri uri = FileProvider.getUriForFile(ContactBackup_Activity.this, "big.joker.transfercontact.provider", file);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/x-vcard");

                if (file.exists()) {

                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                }

                try {

                    startActivity(Intent.createChooser(intent, "Share File"));

                } catch (android.content.ActivityNotFoundException ex) {


                }

            }
        });

        backButton = findViewById(R.id.back);
        // Finishes without calling BackHelper.onBack, unlike onBackPressed.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

    }
    @Override
    public void onDestroy()
    {
        // The ad view is released before the activity is torn down.
        if (adView != null)
        {
            adView.destroy();
        }
        super.onDestroy();
    }
    @SuppressLint("WrongConstant")
    public boolean isPackageInstalled(String packagename) {
        try {
            getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
