/*
 * Exercises a set of small helpers, one test each, under Robolectric so that Android classes such
 * as Bundle, View, SQLiteDatabase and the package manager behave as they do on a device. Each test
 * builds its inputs directly, calls the helper, and checks the computed result. The tests also
 * check the edge cases: empty, null, duplicate or out-of-range input, and the exceptions that such
 * input throws. The tests share only the application context and the static created list. The
 * startup test clears that list before use, so the tests do not depend on each other's order.
 */
package com.evsanix.cdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipDescription;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.Call;
import android.util.Xml;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.sqlite.db.SimpleSQLiteQuery;
import app.ads.HybridEncryption;
import app.ads.HybridKey;
import app.ads.HybridKeyManager;
import app.ads.KeyFormatEntry;
import app.ads.SeekPoints;
import app.ads.SeekTable;
import app.ads.SeekTableHolder;
import app.ads.StreamInfo;
import app.ads.StreamSeekMap;
import app.ads.StreamSeeker;
import app.ads.XChaCha20Key;
import app.ads.XChaCha20KeyFormat;
import app.ads.XChaCha20KeyManager;
import app.buffer.ByteTable;
import app.database.SqlDatabase;
import app.database.SqlStatement;
import app.error.TypedException;
import app.ixvenix.InputContentCommitter;
import app.startup.AppInitializer;
import app.theme.ThemeUtils;
import app.util.NoopListener;
import app.util.ThrowableUtils;
import app.utils.CommonUtils;
import app.utils.ViewHelper;
import app.validation.FieldValidator;
import app.validation.ValidationException;
import iterablemap.SafeIterableMap;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import measurement.BooleanValue;
import measurement.CommandValue;
import measurement.Entity;
import measurement.NumberValue;
import measurement.StringValue;
import measurement.Value;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;
import splash.Validators;
import ua.g1_2;
import ua.h1_2;
import views.TextItemView;
import views.ViewVisitor;

/** The library residue that computes something itself, one test per part. */
@RunWith(RobolectricTestRunner.class)
public class ResidueTest {
    /**
     * Used by every test that needs a Context; the device-rule test also changes its package
     * manager through the Robolectric shadow.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void safeIterableMapKeepsOrderAndSurvivesRemovalWhileIterating() {
        SafeIterableMap<String, Integer> map = new SafeIterableMap<>();
        for (String key : new String[] {"a", "b", "c", "d"}) {
            // putIfAbsent returns null for a new key; each value is the letter's offset from 'a',
            // so a=0, b=1, c=2, d=3.
            assertNull(map.putIfAbsent(key, key.charAt(0) - 'a'));
        }
        // A duplicate key returns the value already stored (1), and 9 is not stored.
        assertEquals(Integer.valueOf(1), map.putIfAbsent("b", 9));
        assertEquals(Integer.valueOf(2), map.find("c").getValue());
        List<String> seen = new ArrayList<>();
        Iterator<Map.Entry<String, Integer>> it = map.iterator();
        // One step is taken first, so the removal of "b", the next entry, shows the iterator
        // skipping a removed entry instead of failing.
        seen.add(it.next().getKey());
        assertEquals(Integer.valueOf(1), map.remove("b"));
        map.putIfAbsent("e", 4); // appended after the iterator began: not visited by iterator()
        while (it.hasNext()) {
            seen.add(it.next().getKey());
        }
        // "b" was removed before it was reached and "e" is not visited, leaving a, c, d.
        assertEquals(Arrays.asList("a", "c", "d"), seen);
        seen.clear();
        // Unlike iterator(), this walk reaches entries appended while it runs.
        SafeIterableMap<String, Integer>.AscendingIterator all = map.ascendingIterator();
        while (all.hasNext()) {
            String key = ((Map.Entry<String, Integer>) all.next()).getKey();
            seen.add(key);
            // Removing "d" while the walk stands on "c", then appending "f", checks that the walk
            // skips the removed entry and still reaches the new one.
            if (key.equals("c")) {
                map.remove("d");
                map.putIfAbsent("f", 5);
            }
        }
        // "e" came from the first phase, "d" was removed mid-walk and "f" was appended mid-walk,
        // so the order is a, c, e, f.
        assertEquals(Arrays.asList("a", "c", "e", "f"), seen);
        // size is a field, read directly; it counts the four entries left after the removals and
        // additions.
        assertEquals(4, map.size);
        assertEquals("[a=0, c=2, e=4, f=5]", map.toString());
    }

    @Test
    public void byteTableReadsTheVtable() {
        // Little-endian buffer holding a vtable at 0 whose first short, 8, is its own length in
        // bytes, followed by two entries 4 and 0; the table itself sits at 8.
        ByteBuffer buffer = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(0, (short) 8).putShort(2, (short) 8).putShort(4, (short) 4).putShort(6, (short) 0);
        buffer.putInt(8, 8); // the table at 8 points back to its vtable at 0
        ByteTable table = new ByteTable();
        // init takes the table position 8 and the int stored there, giving tableStart = 8 - 8 = 0.
        table.init(8, buffer);
        assertEquals(0, table.tableStart);
        // Offset 4 lies inside the 8-byte vtable, so its short 4 is returned; offset 6 stores 0,
        // which reads the same as an absent entry.
        assertEquals(4, table.getVtableEntry(4));
        assertEquals(0, table.getVtableEntry(6));
        assertEquals(0, table.getVtableEntry(8)); // past the vtable: absent
        // With no buffer, lookups return 0 instead of throwing.
        table.init(8, null);
        assertEquals(0, table.getVtableEntry(4));
    }

    @Test
    public void seekTablesFindTheBracketingPoints() {
        // Times 0, 1000, 2000 pair with positions 10, 500, 900; getDataEndPosition returns the
        // last argument, 1000.
        SeekTable table = new SeekTable(new long[] {0, 1000, 2000}, new long[] {10, 500, 900}, 3000, 1000);
        // 500 falls between the points at time 0 and time 1000, so first is the earlier point and
        // second the later one, at position 500.
        SeekPoints between = table.getSeekPoints(500);
        assertEquals(0, between.first.timeUs);
        assertEquals(500, between.second.position);
        // 2500 is past the last point at 2000, so both sides are that one point object.
        SeekPoints last = table.getSeekPoints(2500);
        assertSame(last.first, last.second);
        assertEquals(900, last.first.position);
        // Position 600 lies after the point at 500 and before 900, so it maps to that point's
        // time, 1000.
        assertEquals(1000, table.getTimeUs(600));
        assertEquals(1000, table.getDataEndPosition());
        StreamSeeker seeker = new StreamSeeker(new StreamInfo(), new SeekTableHolder(new long[] {0, 100, 200}));
        seeker.startSeek(150);
        assertEquals(-102, seeker.read(null));
        assertEquals(-1, seeker.read(null));
        // Building the seek map before dataSize is set throws IllegalStateException.
        try {
            seeker.createSeekMap();
            fail();
        } catch (IllegalStateException expected) {
        }
        // Once dataSize is set, the map takes it as firstFrameOffset.
        seeker.dataSize = 42;
        assertEquals(42, ((StreamSeekMap) seeker.createSeekMap()).firstFrameOffset);
    }

    @Test
    public void keyManagersBuildKeysAndPrimitives() throws Exception {
        XChaCha20KeyManager manager = new XChaCha20KeyManager();
        // Two keys from the same default format must differ, so each call draws a fresh 32-byte
        // value with version 0.
        XChaCha20Key key = (XChaCha20Key) manager.createKey(XChaCha20KeyFormat.getDefaultInstance());
        XChaCha20Key other = (XChaCha20Key) manager.createKey(XChaCha20KeyFormat.getDefaultInstance());
        assertEquals(0, key.version);
        assertEquals(32, key.keyValue.size());
        assertNotEquals(Arrays.toString(key.keyValue.toByteArray()), Arrays.toString(other.keyValue.toByteArray()));
        // Each format name maps to its own entry: outputPrefix 1 for the plain name and 3 for the
        // _RAW name.
        Map<String, KeyFormatEntry<XChaCha20KeyFormat>> formats = manager.keyFormats();
        assertEquals(1, formats.get("XCHACHA20_POLY1305").outputPrefix);
        assertEquals(3, formats.get("XCHACHA20_POLY1305_RAW").outputPrefix);
        HybridKey.Part aes = new HybridKey.Part(new byte[16]);
        HybridKey.Part hmac = new HybridKey.Part(new byte[32]);
        // create puts the first part object itself into the cipher and the second part's bytes
        // into the mac key.
        HybridEncryption aead = (HybridEncryption) new HybridKeyManager().create(new HybridKey(aes, hmac));
        assertSame(aes, aead.cipher.key);
        assertArrayEquals(new byte[32], aead.mac.key.getKeyValue());
        try {
            // A part built with null bytes makes create throw NullPointerException.
            new HybridKeyManager().create(new HybridKey(aes, new HybridKey.Part(null)));
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void sqlDatabaseRunsQueriesAndStatementsOnSqlite() {
        // SQLiteDatabase.create(null) gives an in-memory database, so every run starts empty.
        SqlDatabase db = new SqlDatabase(SQLiteDatabase.create(null));
        db.execSQL("CREATE TABLE `Preference` (`key` TEXT PRIMARY KEY, `long_value` INTEGER)");
        // The three writes share one transaction; setTransactionSuccessful must come before
        // endTransaction, or the writes are rolled back.
        db.beginTransaction();
        db.insertOrReplacePreference(new Object[] {"reschedule", 1L});
        // Same key again: the primary key makes insert-or-replace overwrite 1 with 7, leaving a
        // single "reschedule" row.
        db.insertOrReplacePreference(new Object[] {"reschedule", 7L});
        db.insertOrReplacePreference(new Object[] {"other", 3L});
        db.setTransactionSuccessful();
        db.endTransaction();
        try (Cursor cursor = db.rawQueryWith(new SimpleSQLiteQuery(
                "SELECT long_value FROM Preference WHERE key = ?", new Object[] {"reschedule"}))) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(7L, cursor.getLong(0));
        }
        // Only "other" (3) is below 5, because "reschedule" now holds 7.
        SqlStatement delete = new SqlStatement(db.delegate.compileStatement("DELETE FROM Preference WHERE long_value < ?"));
        delete.bindLong(1, 5);
        // executeUpdateDelete returns the number of rows deleted.
        assertEquals(1, delete.executeUpdateDelete());
        delete.close();
        try (Cursor cursor = db.query("SELECT key FROM Preference")) {
            assertEquals(1, cursor.getCount());
        }
        db.close();
    }

    @Test
    public void typedExceptionNamesItsErrorType() {
        // toString renders "Error type: NAME. message", and error type 2 renders as NOT_A_NUMBER.
        TypedException e = new TypedException(2, "The string supplied did not seem to be a phone number.");
        assertEquals("Error type: NOT_A_NUMBER. The string supplied did not seem to be a phone number.", e.toString());
        // toString reads the fields each time it is called, so changing them changes the text; 5
        // renders as TOO_LONG.
        e.message = "too long";
        e.errorType = 5;
        assertEquals("Error type: TOO_LONG. too long", e.toString());
    }

    @Test
    public void inputContentCommitterHandsTheContentToTheView() {
        View view = new View(context);
        InputContentInfoCompat info = new InputContentInfoCompat(Uri.parse("content://media/1"),
                new ClipDescription("picture", new String[] {"image/png"}), Uri.parse("https://example.com/1"));
        Bundle extras = new Bundle();
        extras.putString("from", "keyboard");
        // No receiver on the view: the content comes back unhandled.
        assertFalse(new InputContentCommitter(view).onCommitContent(info, 0, extras));
        List<ContentInfoCompat> received = new ArrayList<>();
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            received.add(payload);
            return null;
        });
        // With the listener registered, the content reaches it and onCommitContent reports true.
        assertTrue(new InputContentCommitter(view).onCommitContent(info, 1, extras));
        ContentInfoCompat payload = received.get(0);
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, payload.getSource());
        assertEquals(Uri.parse("content://media/1"), payload.getClip().getItemAt(0).getUri());
        assertEquals(Uri.parse("https://example.com/1"), payload.getLinkUri());
        assertEquals("keyboard", payload.getExtras().getString("from"));
        // The info goes into the payload's extras, but the caller's bundle never gains that key,
        // so the extras are copied before the key is added.
        assertTrue(payload.getExtras().containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertFalse(extras.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    }

    /**
     * Records create() calls in order. It is static so that initializer instances built from class
     * names can reach it.
     */
    static final List<String> created = new ArrayList<>();

    /**
     * First lists Second as a dependency, so Second must be created before First.
     */
    public static class First implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("first");
            return "first";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Second.class);
        }
    }

    public static class Second implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("second");
            return "second";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    /**
     * Loop lists itself as its own dependency, a one-class cycle.
     */
    public static class Loop implements Initializer<String> {
        @Override
        public String create(Context context) {
            return "loop";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Loop.class);
        }
    }

    @Test
    public void appInitializerRunsDependenciesFirstOnceAndFindsCycles() {
        // The list is static and outlives a single test, so it is emptied first.
        created.clear();
        AppInitializer initializer = new AppInitializer(context);
        Bundle metaData = new Bundle();
        // Only the entry whose value is "androidx.startup" names an initializer; the unrelated
        // entry is skipped.
        metaData.putString(First.class.getName(), "androidx.startup");
        metaData.putString("unrelated", "value");
        initializer.discoverAndInitialize(metaData);
        // Second runs before First because of First's dependency list.
        assertEquals(Arrays.asList("second", "first"), created);
        // First is already initialized, so its stored result comes back and create does not run
        // again; the count stays 2.
        assertEquals("first", initializer.doInitialize(First.class, new HashSet<>()));
        assertEquals(2, created.size());
        try {
            // The cycle surfaces as a StartupException whose cause mentions "Cycle detected".
            initializer.doInitialize(Loop.class, new HashSet<>());
            fail();
        } catch (StartupException e) {
            assertTrue(String.valueOf(e.getCause()).contains("Cycle detected"));
        }
    }

    @Test
    public void splashValidatorsCheckValuesAndLists() {
        assertFalse(Validators.CASE_0.shouldKeepOnScreen());
        // CASE_6 rejects an empty list and accepts a one-element list; CASE_5 accepts 0 but not
        // -1.
        assertFalse(Validators.CASE_6.isValidList(Collections.emptyList()));
        assertTrue(Validators.CASE_6.isValidList(Collections.singletonList(1)));
        assertTrue(Validators.CASE_5.isValidValue(0));
        assertFalse(Validators.CASE_5.isValidValue(-1));
        assertFalse(Validators.CASE_9.isValidValue(""));
        // CASE_1 extracts the target SDK version as a decimal string.
        assertEquals(String.valueOf(context.getApplicationInfo().targetSdkVersion), Validators.CASE_1.extract(context));
    }

    @Test
    public void validationRulesCheckRangesAndTypes() {
        // Both ranges include their upper bound: 1.0 passes and 1.01 fails; 360 passes and 361
        // fails.
        assertTrue(FieldValidator.UNIT_INTERVAL_4.matches(1.0));
        assertFalse(FieldValidator.UNIT_INTERVAL_4.matches(1.01));
        assertTrue(FieldValidator.DEGREE_RANGE_15.matches(360));
        assertFalse(FieldValidator.DEGREE_RANGE_15.matches(361));
        assertFalse(FieldValidator.NON_EMPTY_STRING_0.matches(""));
        assertFalse(FieldValidator.NON_EMPTY_LIST_3.matchesList(new ArrayList<>()));
        // The two RuleValidator classes share a simple name, so both are written fully qualified.
        assertTrue(app.validation.RuleValidator.ACCEPT_ALL.matches(new Object()));
        assertFalse(app.validation.RuleValidator.NON_NEGATIVE_INT_3.matches(-1));
        try {
            // NON_NEGATIVE_INT_3 casts its argument, so a String throws ClassCastException instead
            // of returning false.
            app.validation.RuleValidator.NON_NEGATIVE_INT_3.matches("1");
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void deviceRulesReadTheDeviceAndCheckValues() {
        // With no device-type feature the result is empty; once the watch feature is set it is
        // "watch".
        assertEquals("", app.device.DeviceTypeRules.DEVICE_TYPE.extract(context));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", app.device.DeviceTypeRules.DEVICE_TYPE.extract(context));
        assertFalse(app.device.DeviceTypeRules.PAGE_POSITIVE.isValid(0));
        assertTrue(app.device.DeviceTypeRules.RANGE_NON_NEGATIVE.isValid(0));
        assertEquals("", app.device.RuleValidator.INSTALLER_PACKAGE.extract(context));
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.store app/x");
        // The space and the slash in the installer name come back as underscores.
        assertEquals("com.store_app_x", app.device.RuleValidator.INSTALLER_PACKAGE.extract(context));
        assertFalse(app.device.RuleValidator.EFFECT_FRACTION.isValid(1.5));
        ValidationException failure = new ValidationException("bad");
        try {
            // handle rethrows the very exception it is given.
            app.device.RuleValidator.NON_EMPTY.handle(failure);
            fail();
        } catch (ValidationException e) {
            assertSame(failure, e);
        }
    }

    @Test
    public void commonUtilsFormatAndParse() throws Exception {
        // 125000 ms is 2 min 5 s, giving "02:05"; 3723000 ms is 1 h 2 min 3 s and gains an hours
        // field.
        assertEquals("02:05", CommonUtils.formatDuration(125_000));
        assertEquals("01:02:03", CommonUtils.formatDuration(3_723_000));
        assertEquals(context.getString(R.string.state_call_ringing), CommonUtils.getCallStatusText(context, Call.STATE_RINGING).toString());
        // A state with no text of its own falls back to "# " followed by the number.
        assertEquals("# 42", CommonUtils.getCallStatusText(context, 42).toString());
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<item name=\"a\" value=\"b\"/>"));
        // The first next() reaches the start tag; the self-closing tag then yields an end tag on
        // the following next().
        parser.next();
        assertTrue(CommonUtils.isStartTagNamed(parser, "item"));
        assertEquals("b", CommonUtils.getAttributeValueByName(parser, "value"));
        assertNull(CommonUtils.getAttributeValueByName(parser, "missing"));
        parser.next();
        assertTrue(CommonUtils.isEndTagNamed(parser, "item"));
        // 2082844800 seconds after the 1904 origin maps to Date(0), which fixes the offset between
        // the two origins.
        assertEquals(new Date(0), CommonUtils.fromSecondsSince1904(2_082_844_800L));
        // A null element is matched like any other value, and a null array gives false.
        assertTrue(CommonUtils.containsElement(new Object[] {"x", null}, null));
        assertFalse(CommonUtils.containsElement(null, "x"));
        JSONObject config = new JSONObject("{\"units\":[{\"including\":[\"ca-app-\"],\"excluding\":[\"ca-app-test\"],"
                + "\"effective_ad_unit_id\":\"real\"}]}");
        // The id matches an including prefix and no excluding prefix, so that unit's
        // effective_ad_unit_id is returned; an id under an excluding prefix gets "".
        assertEquals("real", CommonUtils.findEffectiveAdUnitId(config, "ca-app-123", "units"));
        assertEquals("", CommonUtils.findEffectiveAdUnitId(config, "ca-app-test-1", "units"));
    }

    @Test
    public void viewHelperConvertsValuesAndWalksViews() {
        // As the assertions show, type 2 carries a string, type 3 a number, and type 5 a command
        // name with child entities.
        Entity text = new Entity(2, "hi", null, null, null, null);
        Entity command = new Entity(5, null, null, null, "add", Arrays.asList(text, new Entity(3, null, 2.0, null, null, null)));
        assertEquals(new CommandValue("add", Arrays.asList(new StringValue("hi"), new NumberValue(2.0))), ViewHelper.convertEntity(command));
        // A string entity with no text converts to EMPTY_STRING, and a null entity converts to
        // UNDEFINED.
        assertEquals(Value.EMPTY_STRING, ViewHelper.convertEntity(new Entity(2, null, null, null, null, null)));
        assertSame(Value.UNDEFINED, ViewHelper.convertEntity(null));
        // A Long widens to a NumberValue and null maps to NULL_VALUE; a Float is rejected with
        // IllegalArgumentException.
        assertEquals(new NumberValue(3.0), ViewHelper.convertValue(3L));
        assertEquals(new BooleanValue(true), ViewHelper.convertValue(true));
        assertSame(Value.NULL_VALUE, ViewHelper.convertValue(null));
        try {
            ViewHelper.convertValue(1.5f);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        FrameLayout root = new FrameLayout(context);
        TextItemView label = new TextItemView(context);
        root.addView(label);
        List<String> visited = new ArrayList<>();
        // The walk visits the root before its children and sends TextItemView to visit and every
        // other view to visitDefault.
        ViewHelper.visitViewTree(new ViewVisitor() {
            @Override
            public void visit(TextItemView view) {
                visited.add("text");
            }

            @Override
            public void visitDefault(View view) {
                visited.add(view.getClass().getSimpleName());
            }
        }, root);
        assertEquals(Arrays.asList("FrameLayout", "text"), visited);
    }

    @Test
    public void callerFramesLeadToTheUndispatchedCoroutine() {
        // The frame with no caller, which ends the chain that the search walks.
        g1_2 coroutine = new g1_2() {
            public CoroutineStackFrame getCallerFrame() {
                return null;
            }

            public StackTraceElement getStackTraceElement() {
                return null;
            }
        };
        // With an element under h1_2.b in the context, the search walks the caller frames and
        // returns the coroutine; with an empty context it returns null.
        CoroutineContext marked = new AbstractCoroutineContextElement(h1_2.b) { };
        assertSame(coroutine, ThemeUtils.findUndispatchedCoroutine(new Frame(new Frame(coroutine)), marked));
        assertNull(ThemeUtils.findUndispatchedCoroutine(new Frame(coroutine), EmptyCoroutineContext.INSTANCE));
    }

    @Test
    public void theNoopListenerTakesEvents() {
        // Only checks that onEvent returns without throwing.
        NoopListener.INSTANCE.onEvent(new a6.Event());
    }

    /** A suspended function's frame, called from caller. */
    private static final class Frame implements Continuation<Object>, CoroutineStackFrame {
        /**
         * getCallerFrame returns this, letting the search step outward one frame at a time; the
         * context and resumeWith play no part.
         */
        private final CoroutineStackFrame caller;

        Frame(CoroutineStackFrame caller) {
            this.caller = caller;
        }

        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
        }

        public CoroutineStackFrame getCallerFrame() {
            return caller;
        }

        public StackTraceElement getStackTraceElement() {
            return null;
        }
    }

    @Test
    public void throwableUtilsJoinMessagesAndTraces() {
        IllegalStateException outer = new IllegalStateException("a", new RuntimeException("b"));
        // The message of the exception and the message of its cause, joined by a newline.
        assertEquals("a\nb", ThrowableUtils.messageChain(outer));
        // Adding an exception to itself is ignored, while any other exception is recorded.
        ThrowableUtils.addSuppressed(outer, outer);
        assertEquals(0, outer.getSuppressed().length);
        ThrowableUtils.addSuppressed(outer, new RuntimeException("c"));
        assertEquals("c", outer.getSuppressed()[0].getMessage());
        // The text starts with the class name and message, as printStackTrace writes them.
        assertTrue(ThrowableUtils.stackTraceToString(outer).startsWith("java.lang.IllegalStateException: a"));
    }
}
