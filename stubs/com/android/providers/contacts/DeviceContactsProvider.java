// Stand-in for the device's contacts provider (authority com.android.contacts), which belongs to
// the app's host: it keeps raw contacts in an SQLite database and answers the queries, the
// update and the vCard reads that the app makes. The start and the tests register it; the app's
// manifest does not declare it.
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DeviceContactsProvider extends ContentProvider {
    private static final int RAW_CONTACTS = 1, CONTACTS = 2, PHONES = 3, PHOTO = 4, VCARD = 5;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI(ContactsContract.AUTHORITY, "contacts", CONTACTS);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
        MATCHER.addURI(ContactsContract.AUTHORITY, "contacts/#/photo", PHOTO);
        MATCHER.addURI(ContactsContract.AUTHORITY, "contacts/as_vcard/*", VCARD);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // Rows are kept in memory only, so they last as long as this provider object, unlike the
        // device's provider, which stores contacts on disk.
        db = SQLiteDatabase.create(null);
        // Each raw contact makes up one contact of its own, so contact_id is its _id. Deleted
        // raw contacts stay, flagged, until a sync adapter purges them.
        db.execSQL("CREATE TABLE raw (_id INTEGER PRIMARY KEY AUTOINCREMENT, deleted INTEGER NOT NULL,"
                + " sort_key TEXT, mobile TEXT, photo BLOB, in_visible_group INTEGER NOT NULL)");
        db.execSQL("CREATE VIEW raw_contacts AS SELECT _id, _id AS contact_id, deleted, sort_key FROM raw");
        db.execSQL("CREATE VIEW contacts AS SELECT _id, 'key' || _id AS lookup, sort_key AS display_name,"
                + " in_visible_group, photo AS data15 FROM raw WHERE deleted = 0");
        db.execSQL("CREATE VIEW phones AS SELECT _id AS contact_id, sort_key AS display_name, mobile AS data1,"
                + " 2 AS data2 FROM raw WHERE mobile IS NOT NULL");
        return true;
    }

    /** Adds a contact; mobile and photo may be null. Returns its raw contact id. */
    public long addContact(String name, String mobile, boolean deleted, boolean visible, byte[] photo) {
        ContentValues values = new ContentValues();
        values.put("sort_key", name);
        values.put("mobile", mobile);
        values.put("deleted", deleted ? 1 : 0);
        values.put("in_visible_group", visible ? 1 : 0);
        values.put("photo", photo);
        return db.insert("raw", null, values);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS:
                return db.query("raw_contacts", projection, selection, selectionArgs, null, null, sortOrder);
            case CONTACTS:
                return db.query("contacts", projection, selection, selectionArgs, null, null, sortOrder);
            case PHONES:
                return db.query("phones", projection, selection, selectionArgs, null, null, sortOrder);
            case PHOTO:
                return db.query("contacts", projection, "_id = ? AND data15 IS NOT NULL",
                        new String[]{uri.getPathSegments().get(1)}, null, null, null);
            default:
                // Unknown uris give null here, where the device's provider throws
                // IllegalArgumentException.
                return null;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Only raw contacts can be updated here, and any other uri changes nothing and gives 0,
        // while the device's provider also updates contacts and data rows.
        return MATCHER.match(uri) == RAW_CONTACTS ? db.update("raw", values, selection, selectionArgs) : 0;
    }

    /** The vCard 2.1 of the contact with the lookup key that ends the uri, in a file. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (MATCHER.match(uri) != VCARD) {
            throw new FileNotFoundException(uri.toString());
        }
        try (Cursor contact = db.query("contacts JOIN raw USING (_id)", new String[]{"display_name", "mobile"},
                "lookup = ?", new String[]{uri.getLastPathSegment()}, null, null, null)) {
            if (!contact.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            String name = contact.getString(0), mobile = contact.getString(1);
            String vcard = "BEGIN:VCARD\r\nVERSION:2.1\r\nN:" + name + "\r\nFN:" + name + "\r\n"
                    + (mobile == null ? "" : "TEL;CELL:" + mobile + "\r\n") + "END:VCARD\r\n";
            File file = File.createTempFile("vcard", ".vcf", getContext().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(vcard.getBytes());
            }
            // The open descriptor keeps the file readable, so it is removed at once rather than
            // left in the cache for each read.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            file.delete();
            return descriptor;
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    /**
     * getType, insert and delete do nothing here, while the device's provider answers MIME types,
     * adds rows and removes contacts.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
