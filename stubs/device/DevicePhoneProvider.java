/*
 * Stand-in for the device's Contacts and CallLog providers (authorities com.android.contacts and
 * call_log), which a test device does not have. One SQLite database (in memory) with a contacts, a
 * data and a calls table answers the URIs the app uses with the caller's projection, selection,
 * arguments and sort order. Tests register it for both authorities (src/test/.../Device.java).
 */
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import java.util.Objects;

public class DevicePhoneProvider extends ContentProvider {
    private static final int DATA = 1, PHONES = 2, PHONE_ID = 3, CONTACTS = 4, CONTACT_ID = 5,
            RAW_CONTACTS = 6, CALLS = 7, CALL_ID = 8;
    private static final String PHONE_ONLY = "mimetype = '" + Phone.CONTENT_ITEM_TYPE + "'";
    private static final String[] CONTACT_COLUMNS = {"display_name", "starred", "photo_uri",
            "photo_thumb_uri", "lookup", "times_contacted", "last_time_contacted"};

    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        String contacts = ContactsContract.AUTHORITY;
        matcher.addURI(contacts, "data", DATA);
        matcher.addURI(contacts, "data/phones", PHONES);
        matcher.addURI(contacts, "data/phones/#", PHONE_ID);
        matcher.addURI(contacts, "contacts", CONTACTS);
        matcher.addURI(contacts, "contacts/#", CONTACT_ID);
        matcher.addURI(contacts, "raw_contacts", RAW_CONTACTS);
        matcher.addURI(CallLog.AUTHORITY, "calls", CALLS);
        matcher.addURI(CallLog.AUTHORITY, "calls/#", CALL_ID);
        // With a null name SQLiteOpenHelper keeps the database in memory, so every row is gone
        // once shutdown closes the helper, unlike the device's providers, which keep their data on
        // disk.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT,"
                        + " starred INTEGER NOT NULL DEFAULT 0, photo_uri TEXT, photo_thumb_uri TEXT, lookup TEXT,"
                        + " times_contacted INTEGER NOT NULL DEFAULT 0, last_time_contacted INTEGER NOT NULL DEFAULT 0,"
                        + " has_phone_number INTEGER NOT NULL DEFAULT 0)");
                StringBuilder data = new StringBuilder();
                StringBuilder dataColumns = new StringBuilder();
                for (int i = 1; i <= 15; i++) {
                    data.append(", data").append(i); // no type: values stay as given, like the real table
                    dataColumns.append(", d.data").append(i).append(" AS data").append(i);
                }
                db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER,"
                        + " contact_id INTEGER, mimetype TEXT" + data
                        + ", is_primary INTEGER NOT NULL DEFAULT 0, is_super_primary INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE VIEW view_data AS SELECT d._id AS _id, d.raw_contact_id AS raw_contact_id,"
                        + " d.contact_id AS contact_id, d.mimetype AS mimetype" + dataColumns
                        + ", d.is_primary AS is_primary, d.is_super_primary AS is_super_primary,"
                        + " c.display_name AS display_name, c.display_name AS display_name_alt,"
                        + " c.starred AS starred, c.photo_uri AS photo_uri,"
                        + " c.photo_thumb_uri AS photo_thumb_uri, c.lookup AS lookup,"
                        + " c.times_contacted AS times_contacted, c.last_time_contacted AS last_time_contacted,"
                        + " c.has_phone_number AS has_phone_number"
                        + " FROM data d JOIN contacts c ON c._id = d.contact_id");
                // CallLog.Calls: PHONE_ACCOUNT_ID is "subscription_id", its component "subscription_component_name"
                db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT,"
                        + " presentation INTEGER NOT NULL DEFAULT 1, type INTEGER NOT NULL DEFAULT 1,"
                        + " date INTEGER NOT NULL DEFAULT 0, duration INTEGER NOT NULL DEFAULT 0,"
                        + " features INTEGER NOT NULL DEFAULT 0, new INTEGER NOT NULL DEFAULT 1,"
                        + " is_read INTEGER NOT NULL DEFAULT 0, name TEXT, numbertype INTEGER, numberlabel TEXT,"
                        + " countryiso TEXT, geocoded_location TEXT, normalized_number TEXT, formatted_number TEXT,"
                        + " matched_number TEXT, lookup_uri TEXT, photo_id INTEGER NOT NULL DEFAULT 0, photo_uri TEXT,"
                        + " subscription_component_name TEXT, subscription_id TEXT, phone_account_address TEXT,"
                        + " post_dial_digits TEXT, via_number TEXT, voicemail_uri TEXT, last_modified INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        int match = match(uri);
        if (sortOrder == null && match >= CALLS) {
            sortOrder = CallLog.Calls.DEFAULT_SORT_ORDER;
        }
        Cursor cursor = helper.getReadableDatabase().query(match <= PHONE_ID ? "view_data" : table(match),
                projection, where(uri, match, selection), selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int match = match(uri);
        values = values == null ? new ContentValues() : new ContentValues(values);
        long id;
        // Here a raw contact is its contact: the row goes straight into contacts and one id serves
        // both, while the device's Contacts provider keeps raw contacts apart and joins them into
        // contacts itself.
        if (match == RAW_CONTACTS) {
            ContentValues contact = new ContentValues();
            for (String column : CONTACT_COLUMNS) {
                if (values.containsKey(column)) {
                    contact.put(column, values.getAsString(column));
                }
            }
            id = db.insertOrThrow("contacts", "display_name", contact);
            // When no lookup key is given it becomes the row's id, whereas the device's Contacts
            // provider builds its own lookup keys.
            db.execSQL("UPDATE contacts SET lookup = _id WHERE _id = " + id + " AND lookup IS NULL");
        } else if (match == DATA || match == PHONES) {
            if (match == PHONES && !values.containsKey("mimetype")) {
                values.put("mimetype", Phone.CONTENT_ITEM_TYPE);
            }
            Long contactId = values.getAsLong("raw_contact_id");
            if (contactId == null) {
                throw new IllegalArgumentException("raw_contact_id is required");
            }
            // So contact_id always equals raw_contact_id here, whereas on a device the provider
            // assigns contact_id when it joins raw contacts.
            values.put("contact_id", contactId);
            id = db.insertOrThrow("data", null, values);
            if (StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString("mimetype"))) {
                String name = values.getAsString(StructuredName.DISPLAY_NAME);
                if (name == null) { // composed from the parts, as the real provider does
                    name = (Objects.toString(values.getAsString(StructuredName.GIVEN_NAME), "") + " "
                            + Objects.toString(values.getAsString(StructuredName.FAMILY_NAME), "")).trim();
                }
                db.execSQL("UPDATE contacts SET display_name = ? WHERE _id = ?", new Object[] {name, contactId});
            }
            updatePhoneFlags(db);
        } else if (match == CALLS) {
            id = db.insertOrThrow("calls", null, values);
        } else {
            throw new UnsupportedOperationException("insert " + uri);
        }
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = match(uri);
        if (match == RAW_CONTACTS) {
            // Updating raw contacts throws here, though the device's Contacts provider allows it.
            throw new UnsupportedOperationException("update " + uri);
        }
        int count = helper.getWritableDatabase().update(table(match), values, where(uri, match, selection),
                selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int match = match(uri);
        String where = where(uri, match, selection);
        if (match == CONTACTS || match == CONTACT_ID) {
            // a contact's data rows go with it; the arguments are bound once per statement
            db.delete("data", "contact_id IN (SELECT _id FROM contacts"
                    + (where == null ? "" : " WHERE " + where) + ")", selectionArgs);
        } else if (match == RAW_CONTACTS) {
            // Deleting raw contacts throws here, though the device's Contacts provider allows it.
            throw new UnsupportedOperationException("delete " + uri);
        }
        int count = db.delete(table(match), where, selectionArgs);
        if (match <= PHONE_ID) {
            updatePhoneFlags(db);
        }
        notifyChange(uri);
        return count;
    }

    @Override
    public void shutdown() {
        helper.close();
    }

    @Override
    public String getType(Uri uri) {
        switch (match(uri)) {
            case PHONES: return Phone.CONTENT_TYPE;
            case PHONE_ID: return Phone.CONTENT_ITEM_TYPE;
            case CONTACTS: return ContactsContract.Contacts.CONTENT_TYPE;
            case CONTACT_ID: return ContactsContract.Contacts.CONTENT_ITEM_TYPE;
            case CALLS: return CallLog.Calls.CONTENT_TYPE;
            case CALL_ID: return CallLog.Calls.CONTENT_ITEM_TYPE;
            default: return null;
        }
    }

    private int match(Uri uri) {
        int match = matcher.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return match;
    }

    private static String table(int match) {
        return match <= PHONE_ID ? "data" : match <= CONTACT_ID ? "contacts" : "calls";
    }

    /** The caller's selection, narrowed to the phone rows or to the row the URI names. */
    private static String where(Uri uri, int match, String selection) {
        String narrow = match == PHONES ? PHONE_ONLY
                : match == PHONE_ID ? PHONE_ONLY + " AND _id = " + ContentUris.parseId(uri)
                : match == CONTACT_ID || match == CALL_ID ? "_id = " + ContentUris.parseId(uri) : null;
        if (narrow == null) {
            return selection;
        }
        return selection == null || selection.isEmpty() ? narrow : narrow + " AND (" + selection + ")";
    }

    private static void updatePhoneFlags(SQLiteDatabase db) {
        db.execSQL("UPDATE contacts SET has_phone_number = EXISTS (SELECT 1 FROM data WHERE"
                + " data.contact_id = contacts._id AND data." + PHONE_ONLY + ")");
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }
}
