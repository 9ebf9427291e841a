/*
 * Reads the device call log page by page and turns each row into a CallHistoryItem with a
 * formatted number, date and time strings, a SIM index and a Contact. readCalls queries calls
 * strictly older than a given Date, newest first, and hands the open cursor to a CursorMapper. The
 * mapper looks up the column indexes once and maps rows in order. readItems shares a Set of
 * already seen numbers held in a CallbackAdapter, so calls to numbers of a contact already
 * collected are skipped across calls that reuse the same adapter. The phone account list behind
 * the SIM index is fetched lazily on the first mapped row and then reused.
 */
package app.calllog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CallLog.Calls;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import kotlin.io.CloseableKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.ActionItem;
import app.model.Contact;

import app.telecom.util.PhoneNumberFormatter;

import util.DateFormatter;

public final class CallLogReader {
    public final ContactRepository contactRepository;
    /**
     * Columns requested from the call log; CursorMapper resolves each by name, so this list and
     * those lookups must stay in step.
     */
    public final String[] projection;

    public CallLogReader(ContactRepository contactRepository) {
        this.contactRepository = contactRepository;
        this.projection = new String[] {
                Calls._ID,
                Calls.NUMBER,
                Calls.TYPE,
                Calls.DATE,
                Calls.DURATION,
                Calls.COUNTRY_ISO,
                Calls.PHONE_ACCOUNT_ID
        };
    }

    /**
     * Strict date < ? with date DESC means passing the timestamp of the oldest item already shown
     * continues with older calls, though calls with exactly that timestamp are not returned. Pages
     * are capped at 20 items, and a null cursor yields an empty list.
     */
    public final List readCalls(Context context, Date date, CallbackAdapter set) {
        Cursor cursor = context.getContentResolver().query(
                Calls.CONTENT_URI,
                this.projection,
                "date < ?",
                new String[]{String.valueOf(date.getTime())},
                "date DESC"
        );
        if (cursor != null) {
            List<CallHistoryItem> items;
            try {
                // The set inside the adapter is read and updated by readItems, so the caller sees
                // the numbers added on this page.
                items = new CursorMapper(context, cursor).readItems(20, set);
            } catch (Throwable th) {
                // closeFinally receives the cursor together with the thrown exception, or null on
                // success, and the exception is then rethrown.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            // Closes the cursor on the success path; the catch branch closes it before rethrowing.
            CloseableKt.closeFinally(cursor, null);
            return items;
        }
        return new ArrayList<>();
    }

    @SuppressLint({"MissingPermission"})
    public final class CursorMapper {
        // Computed by PhoneAccountIds on the first getValue() and kept for this mapper's life, so
        // accounts added later are not seen by it.
        public final kotlin.Lazy accountIds;
        public final Cursor cursor;
        // getColumnIndex returns -1 for a column missing from the cursor.
        public final int idColumn;
        public final int numberColumn;
        public final int typeColumn;
        public final int dateColumn;
        public final int durationColumn;
        public final int countryColumn;
        public final int subscriptionColumn;
    
        public CursorMapper(Context context, Cursor cursor) {
            this.cursor = cursor;
            this.idColumn = cursor.getColumnIndex(Calls._ID);
            this.numberColumn = cursor.getColumnIndex(Calls.NUMBER);
            this.typeColumn = cursor.getColumnIndex(Calls.TYPE);
            this.dateColumn = cursor.getColumnIndex(Calls.DATE);
            this.durationColumn = cursor.getColumnIndex(Calls.DURATION);
            this.countryColumn = cursor.getColumnIndex(Calls.COUNTRY_ISO);
            this.subscriptionColumn = cursor.getColumnIndex(Calls.PHONE_ACCOUNT_ID);
            // accountIds wraps PhoneAccountIds, and readItem reads it through getValue().
            this.accountIds = kotlin.LazyKt.lazy(new PhoneAccountIds(context));
        }
    
        // Maps every remaining row from the current cursor position, with no de-duplication or
        // limit.
        public final List<CallHistoryItem> readAll() {
            List<CallHistoryItem> items = new ArrayList<>();
        
            while (this.cursor.moveToNext()) {
                items.add(this.readItem());
            }
        
            return items;
        }
    
        public final List<CallHistoryItem> readItems(int limit, CallbackAdapter set) {
            List<CallHistoryItem> items = new ArrayList<>();
        
            while (this.cursor.moveToNext()) {
                CallHistoryItem item = this.readItem();
            
                boolean added;
                // set.target must be a Set, as built by the adapter's contact-collection
                // constructor; any other target throws ClassCastException.
                if (((Set) set.target).contains(item.phone)) {
                    added = false;
                } else {
                    // remember all numbers of the contact so its other calls are skipped
                    Set numbers = (Set) set.target;
                    Iterable<ActionItem> phones = item.contact.getPhones();
                    List<String> phoneNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phones, 10));
                    for (ActionItem phone : phones) {
                        phoneNumbers.add(phone.value);
                    }
                    numbers.addAll(phoneNumbers);
                    added = true;
                }

                if (added) {
                    // The current row is read again to build the item that is kept.
                    items.add(this.readItem());
                }

                // Checked after each row, so the loop stops as soon as limit items are kept. A
                // limit of 0 or less still processes one row, so up to one item is returned.
                if (items.size() >= limit) {
                    break;
                }
            }
        
            return items;
        }
    
        public final CallHistoryItem readItem() {
            Cursor cur = this.cursor;
            String number = cur.getString(this.numberColumn);
            Date date = new Date(cur.getLong(this.dateColumn));
            String country = cur.getString(this.countryColumn);
            String simId = cur.getString(this.subscriptionColumn);
            long id = cur.getLong(this.idColumn);

            PhoneNumberFormatter formatter = PhoneNumberFormatter.instance;
            // A null number throws here, before formatting.
            Intrinsics.checkNotNullExpressionValue(number, "phoneNumber");
            String prettyNumber = formatter.formatNumber(number, country);
            String dateStr = DateFormatter.format(date);
            Locale locale = Locale.getDefault();
            // Time uses the 24-hour HH:mm pattern in the default locale, e.g. a call at 14:05
            // shows 14:05, while dateStr comes from DateFormatter.
            String timeStr = new SimpleDateFormat("HH:mm", locale).format(date);
            Intrinsics.checkNotNullExpressionValue(timeStr, "SimpleDateFormat(\"HH:mm\"…etDefault()).format(date)");

            int typeCall = cur.getInt(this.typeColumn);
            long duration = cur.getLong(this.durationColumn);

            Contact c = CallLogReader.this.contactRepository.findByPhone(number);
            // A number with no matching contact gets a placeholder Contact built from id 0 and the
            // number, with one PhoneCall action for that number, so readItems can still collect
            // its phones.
            if (c == null) {
                Contact c2 = new Contact(0L, number, null);
                c2.actions.add(new ActionItem(0, ActionItem.ActionType.PhoneCall, number, ""));
                c = c2;
            }
            List accountIds = (List) this.accountIds.getValue();
            // indexOf is -1 when the id is absent, so sim becomes 0; e.g. account ids [a, b] and
            // simId b give 2.
            int sim = accountIds.indexOf(simId) + 1;
        
            return new CallHistoryItem(id, date, number, prettyNumber, sim, dateStr, timeStr, typeCall, duration, c);

        }
        
        public final class PhoneAccountIds extends Lambda implements Function0 {
            public final Context context;
        
            public PhoneAccountIds(Context context) {
                super(0);
                this.context = context;
            }
        
            @Override
            public final Object invoke() {
                // Without READ_PHONE_STATE an empty list is returned, which makes every sim 0.
                if (this.context.checkSelfPermission(
                            Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED) {

                    TelecomManager telecomManager = this.context.getSystemService(TelecomManager.class);
                    Intrinsics.checkNotNullExpressionValue(telecomManager, "getSystemService(TelecomManager::class.java)");

                    List accounts = telecomManager.getCallCapablePhoneAccounts();
                    Intrinsics.checkNotNullExpressionValue(accounts, "context.telecomManager.callCapablePhoneAccounts");
                    // Ids are kept in the order getCallCapablePhoneAccounts returns them, which
                    // fixes the SIM numbering.
                    List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
                    Iterator iterator = accounts.iterator();
                    while (iterator.hasNext()) {
                        Object account = iterator.next();
                        ids.add(((PhoneAccountHandle) account).getId());
                    }
                    return ids;
                }
                return EmptyList.INSTANCE;
            }
        }
    }
}
