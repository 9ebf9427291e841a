/*
 * Holds two volatile contact maps, one keyed by contact id and one keyed by action value, and
 * answers ContactRepository lookups from them. CursorParser turns a Data-table cursor read with
 * projection into a fresh id-keyed map. In that map each contact collects its birthday and its
 * actions of every mime type ActionType.ofMimeType recognises. findByPhone tries an exact key
 * before a loose number comparison over every entry.
 */
package app.calllog;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Event;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;
import android.telephony.PhoneNumberUtils;

import java.util.HashMap;
import java.util.Map;

import app.model.ActionItem;
import app.model.Contact;

import com.evsanix.cdm.R;

/**
 * Reads the contacts and their actions from the contacts Data table and keeps the last result:
 * contacts by id, and by the value (number, address) of each of their actions.
 */
public final class ContactLoader implements ContactRepository {
    public final Context context;
    /**
     * Every column here is read by name in CursorParser.parse. getColumnIndexOrThrow throws
     * IllegalArgumentException if a cursor lacks one.
     */
    public final String[] projection = {
            Data._ID, Data.CONTACT_ID, Data.DISPLAY_NAME, Data.MIMETYPE, Data.DATA1, Data.DATA2, Data.DATA3,
            Data.STARRED, Data.PHOTO_URI
    };
    /**
     * volatile makes a newly assigned map visible to other threads at once. It does not guard
     * changes made inside a map.
     */
    public volatile HashMap<Long, Contact> contacts = new HashMap<>();
    public volatile HashMap<String, Contact> contactsByValue = new HashMap<>();

    public ContactLoader(Context context) {
        this.context = context;
    }

    public final Contact findContact(long id) {
        return contacts.get(id);
    }

    @Override
    public final Contact getContactById(long id) {
        return findContact(id);
    }

    @Override
    public final Contact findByPhone(String number) {
        Contact contact = contactsByValue.get(number);
        if (contact != null) {
            return contact;
        }
        // The call log and the contact may write the same number differently.
        for (Map.Entry<String, Contact> entry : contactsByValue.entrySet()) {
            // The first loose match in HashMap iteration order wins. A miss costs one comparison
            // per stored value.
            if (PhoneNumberUtils.compare(entry.getKey(), number)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /** Turns Data rows (with the loader's projection) into contacts. */
    public final class CursorParser {
        public final Cursor cursor;

        public CursorParser(Cursor cursor) {
            this.cursor = cursor;
        }

        /**
         * Reads from the cursor's current position to the end and does not close the cursor. A
         * second call on the same cursor returns an empty map.
         */
        public final HashMap<Long, Contact> parse() {
            HashMap<Long, Contact> result = new HashMap<>();
            while (cursor.moveToNext()) {
                long contactId = cursor.getLong(cursor.getColumnIndexOrThrow(Data.CONTACT_ID));
                Contact contact = result.get(contactId);
                // Only the first row of a contact sets its name, photo and starred flag. Later
                // rows with the same CONTACT_ID only add details.
                if (contact == null) {
                    String photo = cursor.getString(cursor.getColumnIndexOrThrow(Data.PHOTO_URI));
                    // A null PHOTO_URI falls back to an android.resource URI that points at the
                    // placeholder avatar drawable.
                    contact = new Contact(contactId, cursor.getString(cursor.getColumnIndexOrThrow(Data.DISPLAY_NAME)),
                            Uri.parse(photo != null ? photo : "android.resource://" + context.getPackageName() + "/" + R.drawable.avatar_placeholder));
                    contact.favorite = cursor.getInt(cursor.getColumnIndexOrThrow(Data.STARRED)) != 0;
                    result.put(contactId, contact);
                }
                String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(Data.MIMETYPE));
                String value = cursor.getString(cursor.getColumnIndexOrThrow(Data.DATA1));
                int kind = cursor.getInt(cursor.getColumnIndexOrThrow(Data.DATA2));
                String label = cursor.getString(cursor.getColumnIndexOrThrow(Data.DATA3));
                // A row with no DATA1 adds nothing. Its contact is already in the result, though,
                // so a contact can end up with no actions.
                if (value == null) {
                    continue;
                }
                if (Event.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    // Only birthday events are kept. If several birthday rows exist, the last one
                    // read wins.
                    if (kind == Event.TYPE_BIRTHDAY) {
                        contact.birthday = value;
                    }
                    continue;
                }
                ActionItem.ActionType type = ActionItem.ActionType.ofMimeType(mimeType);
                if (type == null) {
                    continue;
                }
                String description;
                if (type == ActionItem.ActionType.PhoneCall) {
                    // getTypeLabel turns the DATA2 type code into a localized label, using DATA3
                    // when the type is custom.
                    description = Phone.getTypeLabel(context.getResources(), kind, label).toString();
                } else if (type == ActionItem.ActionType.Email) {
                    description = Email.getTypeLabel(context.getResources(), kind, label).toString();
                } else {
                    description = label == null ? "" : label;
                }
                int id = (int) cursor.getLong(cursor.getColumnIndexOrThrow(Data._ID));
                contact.actions.add(new ActionItem(id, type, value, description));
            }
            return result;
        }
    }
}
