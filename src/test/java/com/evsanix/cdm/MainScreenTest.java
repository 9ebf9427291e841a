/*
 * Drives ManagerActivity and its main fragment against a fake device from Device.register, which
 * seeds contacts and call-log rows and is closed after every test. launch builds the activity,
 * waits for the view model to report loaded, takes the fragment as the nav host's primary
 * fragment, and drains the activities started during the start. Helpers turn adapter positions
 * into favourite tiles and call rows, build swipes, drags and long-press menus, and check results
 * through the shadow TelecomManager, started intents, the stored settings and the call-log
 * provider. Timed UI work moves on by idling the main looper 600 ms at a time, while background
 * loading and deletes are awaited with waitFor, which polls for up to 5 s.
 */
package com.evsanix.cdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.calllog.ui.CallHistoryAdapter;
import app.calllog.ui.FavoritesAdapter;
import app.calllog.ui.PermissionRationaleAdapter;
import app.model.ActionItem;
import app.model.Contact;
import app.model.DirectActions;
import app.telecom.util.SwipeUtils.SwipeHelper.SwipeDirection;
import app.viewmodel.ContactViewModel;
import com.evsanix.cdm.activities.ManagerActivity;
import com.evsanix.cdm.fragments.ManagerActivityFragment;
import com.evsanix.cdm.views.CircleImage;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelecomManager;

/** The main screen (issues 3 and 4): favourites grid and call list, started as the launcher does. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Fixed when the class loads; call dates are offsets from it, such as NOW - 60_000 for one
     * minute before.
     */
    private static final long NOW = System.currentTimeMillis();
    private Device device;
    /**
     * Kept so a test can pause and resume the running activity.
     */
    private ActivityController<ManagerActivity> controller;
    private ManagerActivity activity;
    private ManagerActivityFragment screen;

    @Before
    public void setUp() {
        // A fresh fake device for each test, so contacts and calls never carry over.
        device = Device.register();
    }

    @After
    public void tearDown() {
        device.close();
    }

    // ---- issue 3: the start and what the main screen shows

    @Test
    public void startsToTheMainScreen() {
        // Arguments are number, call type, date, duration in seconds and a SIM value; 2 gives the
        // SIM 2 icon and 0 shows no SIM icon in the row checks below.
        device.addCall("555", CallLog.Calls.INCOMING_TYPE, NOW - 60_000, 30, 0);
        launch();
        // The start must finish loading, show the main destination and use the call list adapter.
        assertTrue(viewModel().loaded);
        assertEquals(R.id.managerFragment, NavHostFragment.findNavController(screen).getCurrentDestination().getId());
        assertEquals(screen.callsAdapter, screen.binding.recyclerView.getAdapter());
    }

    @Test
    public void starredContactsFillTheGridAsTheSettingsSay() {
        // Set before launch, so the first layout already uses these values.
        App.instance.getSettings().setFavoriteSize(150);
        App.instance.getSettings().setColumnCount(2);
        App.instance.getSettings().setBorderColor(0xFFFF0000);
        App.instance.getSettings().setBorderWidth(7);
        device.addContact("Boris", true, "222");
        device.addContact("Anna", true, "111");
        device.addContact("Carl", false, "333");
        launch();
        RecyclerView grid = screen.favoritesView.contactsList;
        // Only the two starred contacts fill the grid; Anna comes first although she was added
        // after Boris.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        CircleImage first = tile(0);
        assertEquals("Anna", first.getContentDescription());
        assertEquals(150, first.getLayoutParams().width);
        assertEquals(0xFFFF0000, first.getBorderColor());
        assertEquals(7, first.getBorderWidth());
        assertEquals("Boris", tile(1).getContentDescription());
        // none of them has a photo: each gets the placeholder's picture, which is no avatar
        Map<String, String> properties = FirebaseAnalytics.getInstance(activity).userProperties;
        assertEquals("3", properties.get("contacts_count"));
        assertEquals("0", properties.get("contacts_with_avatar"));
        assertEquals("0", properties.get("favorites_with_avatar"));
        // The placeholder picture is a resource URI, which the counts above do not treat as an
        // avatar.
        assertEquals("android.resource", viewModel().contactLoader.findContact(name("Anna")).photoUri.getScheme());
    }

    @Test
    public void callsShowOneRowPerContactOrNumberNewestFirst() {
        device.addContact("Anna", false, "111");
        device.addCall("111", CallLog.Calls.OUTGOING_TYPE, NOW - 180_000, 65, 1);
        device.addCall("222", CallLog.Calls.MISSED_TYPE, NOW - 120_000, 0, 0);
        device.addCall("111", CallLog.Calls.INCOMING_TYPE, NOW - 60_000, 5, 2);
        launch();
        // Both calls with 111 fold into one row for Anna, and 222 gets its own.
        assertEquals(3, screen.callsAdapter.getItemCount()); // the favourites header and two rows
        // Anna's row shows her newest call: incoming, 5 s as "0:05", today, on SIM 2.
        CallHistoryAdapter.CallViewHolder anna = row(1);
        assertEquals("Anna", anna.binding.number.getText().toString());
        assertEquals("0:05", anna.binding.duration.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.date_today) + ",", anna.binding.date.getText().toString());
        assertEquals(R.drawable.ic_call_incoming, resId(anna.binding.type.getDrawable()));
        assertEquals(R.drawable.ic_sim2, resId(anna.binding.sim.getDrawable()));
        CallHistoryAdapter.CallViewHolder unknown = row(2);
        assertTrue(unknown.binding.number.getText().toString().contains("222"));
        assertEquals(R.drawable.ic_call_missed, resId(unknown.binding.type.getDrawable()));
        assertEquals(View.GONE, unknown.binding.sim.getVisibility());
        View duration = unknown.binding.duration; // stays at the right edge without the SIM icon
        // With the SIM icon gone, the duration's left edge must still be past the middle of its
        // parent.
        assertTrue(duration.getLeft() > ((View) duration.getParent()).getWidth() / 2);
    }

    @Test
    public void withoutContactPermissionsTheSplashEndsAndTheRationaleAsksForThem() {
        // Denied before launch, so loading ends with the rationale adapter in place of the call
        // list.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
        launch();
        assertTrue(viewModel().loaded);
        RecyclerView list = screen.binding.recyclerView;
        assertTrue(list.getAdapter() instanceof PermissionRationaleAdapter);
        // The permission button sits at position 1 of the rationale list.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.give_permission).performClick();
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_CALL_LOG));
    }

    // ---- issue 4: favourites

    @Test
    public void tapOnAFavouriteCallsIt() {
        device.addContact("Anna", true, "111");
        launch();
        tile(0).performClick();
        // A plain tap dials the favourite's number through TelecomManager.
        assertEquals("tel:111", telecom().getLastOutgoingCall().address.toString());
    }

    @Test
    public void swipesRunTheDirectionsActionsAndTheContactsOwn() {
        long anna = device.addContact("Anna", true, "111");
        // The contact id from addContact serves as the raw contact id for the extra data rows.
        addData(anna, "vnd.android.cursor.item/vnd.com.whatsapp.voip.call", "111@whatsapp");
        addData(anna, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "anna@mail.org");
        device.addContact("Boris", true, "222");
        App.instance.getSettings().setAction(SwipeDirection.LEFT, ActionItem.ActionType.Sms);
        // From the swipes below, the four DirectActions slots are left, right, up and down; down
        // is null, so Anna has no action there.
        App.instance.getRepository().update(new Contact(anna, "Anna", null), new DirectActions(
                action(ActionItem.ActionType.WhatsAppCall), action(ActionItem.ActionType.Email),
                action(ActionItem.ActionType.PhoneCall), null));
        launch();
        // dx = 1 moves the finger left by one tile size; Boris has no own actions, so the SMS
        // action from the settings applies.
        swipe(tile(1), 1, 0); // Boris, finger to the left: the settings' action
        assertEquals("smsto:222", shadowOf(activity).getNextStartedActivity().getData().toString());
        swipe(tile(0), 1, 0); // Anna: her own actions
        // Anna's left action opens the messaging app's call, recognised by its package.
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getPackage());
        swipe(tile(0), -1, 0);
        assertEquals("anna@mail.org", shadowOf(activity).getNextStartedActivity().getData().getSchemeSpecificPart());
        swipe(tile(0), 0, 1);
        assertEquals("tel:111", telecom().getLastOutgoingCall().address.toString());
        swipe(tile(0), 0, -1); // down: none for her
        // The down swipe starts nothing, and the one outgoing call is the one from the up swipe.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(1, telecom().getAllOutgoingCalls().size());
    }

    @Test
    public void theGridFollowsSettingsChangedMeanwhile() {
        device.addContact("Anna", true, "111");
        launch();
        App.instance.getSettings().setColumnCount(1);
        App.instance.getSettings().setBottomPosition(true);
        App.instance.getSettings().setFavoriteSize(99);
        // Pause and resume must apply settings changed while the screen was open, with no
        // relaunch.
        controller.pause().resume();
        idle();
        assertEquals(1, ((GridLayoutManager) screen.favoritesView.contactsList.getLayoutManager()).getSpanCount());
        // Bottom position shows up as a reversed list layout.
        assertTrue(((LinearLayoutManager) screen.binding.recyclerView.getLayoutManager()).getReverseLayout());
        assertEquals(99, tile(0).getLayoutParams().width);
    }

    @Test
    public void dropOnAnotherFavouriteSwapsThemAndTheOrderIsKept() throws Exception {
        device.addContact("Anna", true, "111");
        device.addContact("Boris", true, "222");
        launch();
        assertTrue(Device.showsWord(tile(0), R.string.main_search));
        // Before a long press the tile offers search, not removal.
        assertFalse(Device.showsWord(tile(0), R.string.favorite_remove_word));
        tile(0).performLongClick();
        // A long press starts edit mode: the remove target appears and the tile offers removal.
        assertEquals(View.VISIBLE, screen.favoritesView.circleImage.getVisibility());
        assertTrue(Device.showsWord(tile(0), R.string.favorite_remove_word));
        // Drops land on the tile's parent, not on the CircleImage.
        View target = (View) tile(1).getParent();
        // DRAG_STARTED comes first so the target will accept the later DROP.
        target.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, null));
        // The clip text "0" is the adapter position of the dragged tile.
        target.dispatchDragEvent(drag(DragEvent.ACTION_DROP, "0"));
        idle();
        assertEquals("Boris", tile(0).getContentDescription());
        // The swapped order is stored as contact ids in the settings.
        assertEquals(Arrays.asList(name("Boris"), name("Anna")), App.instance.getSettings().getFavoriteIds());
    }

    @Test
    public void dropOnTheRemoveTargetRemovesTheFavourite() throws Exception {
        device.addContact("Anna", true, "111");
        device.addContact("Boris", true, "222");
        launch();
        // A drop from position 0 on the remove target drops Anna from the grid and from the stored
        // ids.
        screen.favoritesView.circleImage.dispatchDragEvent(drag(DragEvent.ACTION_DROP, "0"));
        idle();
        assertEquals(1, screen.favoritesAdapter.getItemCount());
        assertEquals(Arrays.asList(name("Boris")), App.instance.getSettings().getFavoriteIds());
        // Entering circleContact adds an empty slot; the long press then removes it again,
        // bringing the count back to 1.
        screen.favoritesView.circleContact.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_ENTERED, null));
        idle();
        tile(1).performLongClick(); // an empty slot goes on a long press
        idle();
        assertEquals(1, screen.favoritesAdapter.getItemCount());
    }

    @Test
    public void anEmptySlotPicksAContactThatLandsInIt() throws Exception {
        device.addContact("Anna", true, "111");
        long boris = device.addContact("Boris", false, "222");
        launch();
        screen.favoritesView.circleContact.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_ENTERED, null));
        idle();
        // One favourite plus the new empty slot.
        assertEquals(2, screen.favoritesAdapter.getItemCount());
        tile(1).performClick();
        // Tapping the empty slot opens the contact picker for a result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, boris)));
        idle();
        assertEquals("Boris", tile(1).getContentDescription());
        // The picked contact's id takes the slot's place after Anna.
        assertEquals(Arrays.asList(name("Anna"), boris), App.instance.getSettings().getFavoriteIds());
    }

    @Test
    public void aPickedContactWithSeveralNumbersAsksForOne() {
        long anna = device.addContact("Anna", true, "111");
        long boris = device.addContact("Boris", false, "222", "333");
        // The grid is read from these stored ids, so tile 1 is an empty slot right from launch.
        App.instance.getSettings().setFavoriteIds(Arrays.asList(anna, 0L)); // a stored grid with an empty slot
        launch();
        tile(1).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, boris)));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Boris has two numbers, so the pick opens a chooser listing both.
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        // Position 1 is the second number, 333, which the up swipe below dials.
        dialog.getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals("Boris", tile(1).getContentDescription());
        swipe(tile(1), 0, 1); // up: a call to the chosen number
        assertEquals("tel:333", telecom().getLastOutgoingCall().address.toString());
    }

    // ---- issue 4: the call list

    @Test
    public void tapOnARowOpensTheContactsHistoryOrTheNumbers() {
        device.addContact("Anna", false, "111");
        device.addCall("111", CallLog.Calls.INCOMING_TYPE, NOW - 60_000, 5, 0);
        device.addCall("222", CallLog.Calls.INCOMING_TYPE, NOW - 120_000, 5, 0);
        launch();
        // Row 2 is the older call from the unknown 222, which opens the number's screen; back
        // returns to the list.
        row(2).binding.dragLayout.performClick();
        idle();
        assertEquals(R.id.strayPhoneFragment, NavHostFragment.findNavController(screen).getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Row 1 belongs to Anna, a saved contact, so it opens her contact screen.
        row(1).binding.dragLayout.performClick();
        idle();
        assertEquals(R.id.contactFragment, NavHostFragment.findNavController(screen).getCurrentDestination().getId());
    }

    @Test
    public void menuCopiesCallsOnSim2AndDeletesAnEntry() {
        device.addCall("111", CallLog.Calls.INCOMING_TYPE, NOW - 60_000, 5, 2);
        device.addCall("222", CallLog.Calls.INCOMING_TYPE, NOW - 120_000, 5, 1);
        launch();
        menu(1, "Copy number");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("111", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        menu(1, "Call with SIM 2");
        // The SIM 2 item must place the call with the second call-capable phone account.
        assertEquals(activity.getSystemService(TelecomManager.class).getCallCapablePhoneAccounts().get(1),
                telecom().getLastOutgoingCall().extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));
        menu(1, "Delete call");
        // Deleting runs in the background, so the adapter shrinks later: the header and the 222
        // row remain.
        waitFor(() -> screen.callsAdapter.getItemCount() == 2);
        assertTrue(row(1).binding.number.getText().toString().contains("222"));
        // The provider keeps only the other call.
        assertEquals(1, callCount());
    }

    @Test
    public void purgesWaitForTheCallLogPermission() {
        device.addContact("Anna", false, "111");
        device.addCall("111", CallLog.Calls.INCOMING_TYPE, NOW - 60_000, 5, 0);
        device.addCall("111", CallLog.Calls.OUTGOING_TYPE, NOW - 90_000, 5, 0);
        device.addCall("222", CallLog.Calls.INCOMING_TYPE, NOW - 120_000, 5, 0);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_CALL_LOG);
        launch();
        menu(1, "Delete all calls with this contact");
        // Without WRITE_CALL_LOG the delete asks for the permission and leaves all three rows in
        // place.
        assertEquals(3, callCount()); // asked first
        assertEquals(Manifest.permission.WRITE_CALL_LOG, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The view model scope's Job has one child per running coroutine; waiting until none are
        // left makes the checks below meaningful.
        Job purges = JobKt.getJob(ViewModelKt.getViewModelScope(viewModel()).getCoroutineContext());
        waitFor(() -> !purges.getChildren().iterator().hasNext());
        // An empty result and a result for another permission must both leave the purge waiting.
        activity.onRequestPermissionsResult(1234, new String[0], new int[0]); // the request was cancelled
        activity.onRequestPermissionsResult(1235, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{0});
        assertFalse(purges.getChildren().iterator().hasNext()); // a purge would start in the background
        assertEquals(3, callCount());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALL_LOG);
        // Only a granted WRITE_CALL_LOG result runs the waiting purge: Anna's two calls go,
        // leaving the 222 row, the header and one provider row.
        activity.onRequestPermissionsResult(1234, new String[]{Manifest.permission.WRITE_CALL_LOG}, new int[]{0});
        waitFor(() -> callCount() == 1 && screen.callsAdapter.getItemCount() == 2);
        menu(1, "Clear call history");
        // Clearing the whole history leaves no provider rows and only the header.
        waitFor(() -> callCount() == 0 && screen.callsAdapter.getItemCount() == 1);
    }

    @Test
    public void swipeOnARowRunsItsLeftAction() {
        App.instance.getSettings().setAction(SwipeDirection.LEFT, ActionItem.ActionType.PhoneCall);
        device.addCall("111", CallLog.Calls.INCOMING_TYPE, NOW - 60_000, 5, 0);
        launch();
        View row = row(1).binding.swipeLayout;
        assertEquals(R.drawable.ic_phone_call, resId(row(1).binding.imageLeftAction.getDrawable()));
        // The finger goes from 80 % to 10 % of the row's width, moving left, which triggers the
        // left action.
        touch(row, row.getWidth() * 0.8f, row.getHeight() / 2f, row.getWidth() * 0.1f);
        assertEquals("tel:111", telecom().getLastOutgoingCall().address.toString());
    }

    @Test
    public void addContactButtonOffersTheUnknownNumber() {
        device.addCall("222", CallLog.Calls.INCOMING_TYPE, NOW - 60_000, 5, 0);
        launch();
        row(1).binding.avatar.performClick();
        Intent insert = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, insert.getAction());
        // The add-contact intent carries the unknown number in its "phone" extra.
        assertTrue(insert.getStringExtra("phone").contains("222"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        for (int i = 0; i < 25; i++) {
            // Distinct numbers one minute apart, so no two calls fold into one row.
            device.addCall(String.valueOf(1000 + i), CallLog.Calls.INCOMING_TYPE, NOW - 60_000L * (i + 1), 5, 0);
        }
        launch();
        // The first page holds 20 of the 25 calls plus the header.
        assertEquals(21, screen.callsAdapter.getItemCount());
        RecyclerView list = screen.binding.recyclerView;
        // The large scrollBy reaches the end; the small smoothScrollBy after it triggers loading
        // the next page, giving 25 rows plus the header.
        list.scrollBy(0, 100_000); // to the end, then a small fling there
        idle();
        list.smoothScrollBy(0, 10);
        waitFor(() -> screen.callsAdapter.getItemCount() == 26);
    }

    // ---- helpers

    private void launch() {
        controller = Robolectric.buildActivity(ManagerActivity.class).setup();
        activity = controller.get();
        // The fragment is looked up only after loading, since the list adapters are ready only
        // then.
        waitFor(() -> viewModel().loaded);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        screen = (ManagerActivityFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        idle();
        // getNextStartedActivity removes each intent it returns, so this empty loop drains the
        // queue until later checks see only new activities.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the default-dialer request of the start
        }
    }

    private ContactViewModel viewModel() {
        return activity.viewModel.getValue();
    }

    private static void idle() {
        // 600 ms of looper time covers the animations and posted delays these screens use.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void waitFor(BooleanSupplier condition) {
        // Fails after 5 s of wall time; the 20 ms sleep leaves room for background threads, and a
        // final idle delivers their last UI posts.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            SystemClock.sleep(20);
        }
        idle();
    }

    private CircleImage tile(int position) {
        // findViewHolderForAdapterPosition gives null for a position not laid out, so callers must
        // use visible tiles only.
        return ((FavoritesAdapter.FavoriteViewHolder) screen.favoritesView.contactsList
                .findViewHolderForAdapterPosition(position)).binding.circle;
    }

    private CallHistoryAdapter.CallViewHolder row(int position) {
        return (CallHistoryAdapter.CallViewHolder) screen.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private long name(String name) {
        // Reads the loaded contacts, so it works only after launch and fails on a name that was
        // not loaded.
        for (Contact contact : viewModel().contactLoader.contacts.values()) {
            if (name.equals(contact.name)) {
                return contact.id;
            }
        }
        throw new AssertionError(name);
    }

    private static ActionItem action(ActionItem.ActionType type) {
        // Only the type matters for these checks; the other fields stay zero or empty.
        return new ActionItem(0, type, "", "");
    }

    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static ShadowTelecomManager telecom() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelecomManager.class));
    }

    private static int callCount() {
        // Counts every call-log row; try-with-resources closes the cursor.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(CallLog.Calls.CONTENT_URI, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    private static void addData(long rawContact, String mimeType, String value) {
        ContentValues row = new ContentValues();
        row.put(ContactsContract.Data.RAW_CONTACT_ID, rawContact);
        row.put(ContactsContract.Data.MIMETYPE, mimeType);
        row.put(ContactsContract.Data.DATA1, value);
        RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, row);
    }

    /** A finger from the tile's centre, dx/dy tile sizes to the left/up. */
    private static void swipe(CircleImage tile, int dx, int dy) {
        // The start point is fixed at 500, 500 and the step is tile.size; with dx = 1 the finger
        // ends at x = 500 - size, one tile to the left.
        float x = 500, y = 500, d = tile.size;
        long t = SystemClock.uptimeMillis();
        tile.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - dx * d, y - dy * d, 0));
        // UP comes at the end point, 100 ms after DOWN, so the gesture counts as a swipe and not
        // as a tap.
        tile.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - dx * d, y - dy * d, 0));
        idle();
    }

    /** A horizontal drag across a view, in small steps. */
    private static void touch(View view, float fromX, float y, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 10; i++) {
            // With fromX 800 and toX 100 each step moves 70 px, ending at 100 on the tenth step.
            float x = fromX + (toX - fromX) * i / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, toX, y, 0));
        idle();
    }

    /** Long-presses a call row and picks the menu item with this title. */
    private void menu(int position, String title) {
        // The long press opens a popup menu; its list is read from the latest popup window.
        row(position).binding.dragLayout.performLongClick();
        idle();
        ListView list = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The adapter items are MenuItems, matched by their title text.
            if (title.equals(String.valueOf(((android.view.MenuItem) list.getAdapter().getItem(i)).getTitle()))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // Depth-first search through the children; null means the view holds no ListView.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** A drag event as the system sends it (its factory is hidden). */
    private static DragEvent drag(int action, String text) throws Exception {
        Method obtain = null;
        for (Method m : DragEvent.class.getDeclaredMethods()) {
            // The overload with the most parameters is kept, so every field can be filled.
            if (m.getName().equals("obtain") && (obtain == null || m.getParameterCount() > obtain.getParameterCount())) {
                obtain = m;
            }
        }
        obtain.setAccessible(true);
        Class<?>[] types = obtain.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean actionSet = false;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                // Only the first int parameter gets the action; any later ints stay 0.
                args[i] = actionSet ? 0 : action;
                actionSet = true;
            } else if (types[i] == float.class) {
                args[i] = 0f;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == ClipData.class && text != null) {
                args[i] = ClipData.newPlainText("adapterPosition", text);
            }
        }
        return (DragEvent) obtain.invoke(null, args);
    }
}
