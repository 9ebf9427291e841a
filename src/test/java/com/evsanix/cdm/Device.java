/*
 * Provides each Robolectric test with one DevicePhoneProvider that answers both the contacts and
 * the call-log authorities, and grants the phone permissions. addContact, addCall and load insert
 * rows through the application's ContentResolver, so the app reads them with the queries it uses
 * for real phone data. addCall also registers and enables SIM phone accounts on demand, tracking
 * how many exist in sims. The static helpers drive the main looper and search the view tree.
 * close() shuts the provider down and belongs in each test's teardown.
 */
package com.evsanix.cdm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.CallLog.Calls;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import device.DevicePhoneProvider;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Callable;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** A test device's phone data: the contacts and call log (DevicePhoneProvider), SIMs and permissions. */
public final class Device {
    /**
     * Every SIM handle and the call-log account column use this component, so call rows match the
     * registered accounts.
     */
    private static final ComponentName TELEPHONY = new ComponentName("com.android.phone",
            "com.android.services.telephony.TelephonyConnectionService");
    /**
     * Each name sits at the index of its CallLog.Calls type constant: incoming 1, outgoing 2,
     * missed 3, voicemail 4, rejected 5, blocked 6.
     */
    private static final String[] CALL_TYPES = {"", "incoming", "outgoing", "missed", "voicemail", "rejected", "blocked"};

    private final Application app;
    private final ContentProvider provider;
    private final ContentResolver resolver;
    /**
     * SIM accounts registered so far; addCall raises it to the highest slot asked for, and it
     * never falls.
     */
    private int sims;

    private Device(Application app, ContentProvider provider) {
        this.app = app;
        this.provider = provider;
        this.resolver = app.getContentResolver();
    }

    /** Serves com.android.contacts and call_log from one provider and grants the phone permissions. */
    public static Device register() {
        Application app = RuntimeEnvironment.getApplication();
        // Creates the provider under the contacts authority.
        ContentProvider provider = Robolectric.setupContentProvider(DevicePhoneProvider.class, ContactsContract.AUTHORITY);
        // Registers the same provider instance for the call log, so one database serves both.
        ShadowContentResolver.registerProviderInternal(CallLog.AUTHORITY, provider);
        // Granted up front so the app's permission checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        return new Device(app, provider);
    }

    /** Closes the database (else its CloseGuard complains when the test's objects are collected). */
    public void close() {
        provider.shutdown();
    }

    public long addContact(String name, boolean starred, String... numbers) {
        ContentValues contact = new ContentValues();
        contact.put(RawContacts.STARRED, starred ? 1 : 0);
        // The id parsed from the inserted URI is the raw contact id, which the tests pass as
        // "contactId".
        long id = ContentUris.parseId(resolver.insert(RawContacts.CONTENT_URI, contact));
        ContentValues row = new ContentValues();
        row.put(Data.RAW_CONTACT_ID, id);
        // The name is stored as its own data row, not on the raw contact.
        row.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        row.put(StructuredName.DISPLAY_NAME, name);
        resolver.insert(Data.CONTENT_URI, row);
        // One phone data row per number, all typed mobile; no numbers gives a contact with only a
        // name.
        for (String number : numbers) {
            row = new ContentValues();
            row.put(Data.RAW_CONTACT_ID, id);
            row.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
            row.put(Phone.NUMBER, number);
            row.put(Phone.TYPE, Phone.TYPE_MOBILE);
            resolver.insert(Data.CONTENT_URI, row);
        }
        return id;
    }

    /** Adds a call; sim is the 1-based SIM slot (0: none), whose phone account is registered on first use. */
    public long addCall(String number, int type, long date, int durationSeconds, int sim) {
        ContentValues call = new ContentValues();
        call.put(Calls.NUMBER, number);
        call.put(Calls.TYPE, type);
        call.put(Calls.DATE, date);
        call.put(Calls.DURATION, durationSeconds);
        // Country from the default locale; Locale.UK gives GB, while a language-only locale such
        // as new Locale("ru") gives an empty country.
        call.put(Calls.COUNTRY_ISO, Locale.getDefault().getCountry());
        if (sim > 0) {
            // CallLogReader numbers SIMs by their order in getCallCapablePhoneAccounts
            TelecomManager telecom = app.getSystemService(TelecomManager.class);
            // Registers the missing slots in order; with sims at 0, sim 2 registers "1" and "2"
            // and leaves sims at 2, and a later sim 1 registers nothing.
            for (; sims < sim; sims++) {
                PhoneAccountHandle handle = new PhoneAccountHandle(TELEPHONY, String.valueOf(sims + 1));
                telecom.registerPhoneAccount(PhoneAccount.builder(handle, "SIM " + (sims + 1))
                        .setAddress(android.net.Uri.fromParts("tel", "+1555000000" + (sims + 1), null))
                        .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER | PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION)
                        .build());
                // Only enabled accounts are returned as call-capable.
                shadowOf(telecom).enablePhoneAccount(handle, true);
            }
            call.put(Calls.PHONE_ACCOUNT_COMPONENT_NAME, TELEPHONY.flattenToString());
            // The account id is the slot number as text, matching the handle registered above.
            call.put(Calls.PHONE_ACCOUNT_ID, String.valueOf(sim));
        }
        return ContentUris.parseId(resolver.insert(Calls.CONTENT_URI, call));
    }

    /**
     * Reads a data file: one record a line, # comments, blank lines skipped;
     * {@code contact|Name|starred 0/1|number[,number...]} and
     * {@code call|number|type (incoming/outgoing/missed/rejected/blocked or its number)|yyyy-MM-dd HH:mm|seconds|sim 0/1/2}.
     */
    public Device load(File file) throws Exception {
        // Locale.ROOT keeps parsing independent of the default locale; the default time zone still
        // applies.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        for (String line : Files.readAllLines(file.toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // Splits on bars with their surrounding spaces; the -1 limit keeps trailing empty
            // fields, so "contact|Name|0|" has four fields.
            String[] f = line.split("\\s*\\|\\s*", -1);
            if (f[0].equals("contact") && f.length == 4) {
                // An empty number field gives a contact without numbers.
                addContact(f[1], f[2].equals("1"), f[3].isEmpty() ? new String[0] : f[3].split("\\s*,\\s*"));
            } else if (f[0].equals("call") && f.length == 6) {
                // A type name maps to its index, "missed" to 3; anything unmatched gives -1 and is
                // parsed as a number, so "6" gives 6.
                int type = Arrays.asList(CALL_TYPES).indexOf(f[2]);
                addCall(f[1], type > 0 ? type : Integer.parseInt(f[2]), format.parse(f[3]).getTime(),
                        Integer.parseInt(f[4]), Integer.parseInt(f[5]));
            } else {
                // A line with an unknown record kind or the wrong field count stops the whole
                // load.
                throw new IllegalArgumentException(file + ": bad line: " + line);
            }
        }
        return this;
    }

    /** Whether the window that holds view shows the word: a TextView with that text, shown and not empty in size. */
    public static boolean showsWord(View view, int word) {
        View root = view.getRootView();
        // Measures and lays out the window at its current size so view sizes reflect the current
        // visibility before they are checked.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        return showsText(root, root.getContext().getString(word));
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // A matching view counts only if it and its ancestors are visible and it has a size;
            // if not, the search goes on among later siblings.
            return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void idle() {
        // Runs every task due now on the Robolectric main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background loads run on real threads), 5 s at most. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // 250 rounds with a 20 ms sleep give the 5 s limit; the condition is checked after each
        // idle, and an exception it throws propagates.
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in 5 s");
    }
}
