/*
 * Drives ManagerActivity's contact screens under Robolectric, with the phone data served by a
 * fresh Device per test. Each test first adds contacts and calls, then calls start(), which builds
 * the activity and waits for ContactViewModel to finish loading, then open(), which navigates with
 * a bundle of arguments. The tests check header, tabs, action rows, history rows and the settings
 * page, and read outgoing calls from the TelecomManager shadow and started activities from the
 * application shadow. Loads run on real threads, so anything they produce is awaited with waitFor,
 * which pumps the main looper between checks. Popup menus are reached through the window manager's
 * views, and swipes are replayed as raw touch events.
 */
package com.evsanix.cdm;

import static com.evsanix.cdm.Device.idle;
import static com.evsanix.cdm.Device.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.CallLog.Calls;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.calllog.CallHistoryItem;
import app.calllog.ui.ContactHistoryAdapter;
import app.calllog.ui.ContactActionsAdapter;
import app.model.ActionItem;
import app.model.Contact;
import app.viewmodel.ContactViewModel;

import com.evsanix.cdm.activities.ManagerActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Date;
import java.util.List;

import kotlin.Unit;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The contact screen (details, history, settings) and the history of a number that is no contact. */
@RunWith(RobolectricTestRunner.class)
public class ContactScreenTest {
    /**
     * Fixed once at class load, so every call date is an offset from the same instant; NOW -
     * 60_000 is one minute earlier.
     */
    private static final long NOW = System.currentTimeMillis();
    private Device device;
    /**
     * Set by start(); the helpers below read it, so they must not run before start().
     */
    private ManagerActivity activity;

    @Before
    public void setUp() {
        // Each test gets its own provider and database, shut down again in tearDown.
        device = Device.register();
    }

    @After
    public void tearDown() {
        device.close();
    }

    @Test
    public void contactScreenShowsHeaderTabsAndCallsFromTheDetailsPage() throws Exception {
        long id = device.addContact("Anna Berg", false, "+15550101");
        start();
        // Passes the raw contact id that addContact returned as the "contactId" argument.
        open(R.id.action_open_contact_fragment, "contactId", id);

        CollapsingToolbarLayout header = activity.findViewById(R.id.toolbar_layout);
        // The contact loads asynchronously, so the header title is awaited rather than read at
        // once.
        waitFor(() -> "Anna Berg".equals(String.valueOf(header.getTitle())));
        // The header image has a drawable although the contact was given no photo.
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.image)).getDrawable());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Titles are checked in page order: details, history, settings.
        assertEquals("Details", tabs.getTabAt(0).getText());
        assertEquals("History", tabs.getTabAt(1).getText());
        assertEquals("Settings", tabs.getTabAt(2).getText());

        RecyclerView details = activity.findViewById(R.id.rv_contact_actions);
        waitFor(() -> details.getChildCount() > 0);
        // The first action row's second button places a call; the shadow records it, and the
        // scheme-specific part of its address is the number without the tel: scheme.
        details.getChildAt(0).findViewById(R.id.btnAction_2).performClick();
        assertEquals("+15550101", shadowOf(telecom()).getOnlyOutgoingCall().address.getSchemeSpecificPart());

        details.getChildAt(0).findViewById(R.id.btnAction_3).performClick();
        // The third button starts an activity instead of a call, with the number as its data.
        Intent sms = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("+15550101", sms.getData().getSchemeSpecificPart());
    }

    @Test
    public void twoSimsGiveOneCallButtonPerSim() throws Exception {
        long id = device.addContact("Anna Berg", false, "+15550101");
        // The last argument 2 makes addCall register SIM accounts "1" and "2" before inserting the
        // call.
        device.addCall("+15550101", Calls.INCOMING_TYPE, NOW - 60_000, 30, 2);
        // Re-registers every call-capable account, including the two addCall made, with an address
        // built from its id, and enables it.
        for (PhoneAccountHandle sim : telecom().getCallCapablePhoneAccounts()) { // SIM accounts have an address
            telecom().registerPhoneAccount(PhoneAccount.builder(sim, "SIM " + sim.getId())
                    .setAddress(Uri.parse("tel:+1555000" + sim.getId())).setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).build());
            shadowOf(telecom()).enablePhoneAccount(sim, true);
        }
        start();
        open(R.id.action_open_contact_fragment, "contactId", id);

        RecyclerView details = activity.findViewById(R.id.rv_contact_actions);
        waitFor(() -> details.getChildCount() > 0);
        details.getChildAt(0).findViewById(R.id.btnAction_2).performClick();
        // The call goes out through the account with id 2, the second SIM.
        assertEquals("2", shadowOf(telecom()).getOnlyOutgoingCall().phoneAccount.getId());
    }

    @Test
    public void recycledRowsShowTheirOwnButtonsBannerAndSim() throws Exception {
        // Built by hand rather than through the provider, so the adapter is tested without the
        // repository.
        Contact contact = new Contact(1, "Anna Berg", null);
        contact.actions.add(new ActionItem(1, ActionItem.ActionType.PhoneCall, "+15550101", "Mobile"));
        // The birthday adds a second row, at position 1, with no action buttons.
        contact.birthday = "1990-05-01";
        start();
        ContactActionsAdapter adapter = new ContactActionsAdapter(contact);
        // One holder bound to several positions in turn, as a RecyclerView does when it recycles a
        // row.
        ContactActionsAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0); // the phone row, which holds the banner
        adapter.onBindViewHolder(holder, 1); // the birthday row, without buttons
        // After the birthday row is bound, the banner shown for the phone row must be hidden
        // again.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.googleAds).getVisibility());
        // Rebinding the phone row must show the call and video buttons that the birthday row hid.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.getCallButton().getVisibility());
        assertEquals(View.VISIBLE, holder.getVideoButton().getVisibility());

        // The two calls differ only in the fifth argument, 0 for no SIM and 1 for the first SIM.
        List<CallHistoryItem> calls = List.of(
                new CallHistoryItem(1, new Date(NOW), "+15550101", "+15550101", 0, "", "", Calls.INCOMING_TYPE, 5, contact),
                new CallHistoryItem(2, new Date(NOW), "+15550101", "+15550101", 1, "", "", Calls.INCOMING_TYPE, 5, contact));
        // The callbacks are Kotlin functions, so the Java lambdas return Unit.INSTANCE.
        ContactHistoryAdapter history = new ContactHistoryAdapter(App.instance.getRepository(), activity, calls, c -> Unit.INSTANCE, c -> Unit.INSTANCE);
        ContactHistoryAdapter.ViewHolder row = (ContactHistoryAdapter.ViewHolder) history.onCreateViewHolder(new FrameLayout(activity), 0);
        history.onBindViewHolder(row, 0); // no SIM
        history.onBindViewHolder(row, 1);
        // Binding the no-SIM row first shows that the SIM row sets its SIM view visible again.
        assertEquals(View.VISIBLE, row.binding.sim.getVisibility());
    }

    @Test
    public void historyTabListsTheContactsCallsAndItsMenuDeletesOneOrAll() throws Exception {
        long id = device.addContact("Anna Berg", false, "+15550101");
        device.addCall("+15550101", Calls.INCOMING_TYPE, NOW - 60_000, 30, 0);
        device.addCall("+15550101", Calls.OUTGOING_TYPE, NOW - 120_000, 65, 0);
        // A call with another number, which must neither be listed nor be deleted.
        device.addCall("+15550199", Calls.MISSED_TYPE, NOW - 180_000, 0, 0);
        start();
        // The "tab" argument opens the pager on the history page.
        open(R.id.action_open_contact_fragment, "contactId", id, "tab", "history");

        ViewPager2 pages = activity.findViewById(R.id.pages);
        RecyclerView calls = activity.findViewById(R.id.contact_calls);
        // Exactly two rows means the other number's call is not listed; page index 1 is the
        // history page.
        waitFor(() -> pages.getCurrentItem() == 1 && calls != null && calls.getChildCount() == 2);
        // Rows run newest first, so row 1 is the outgoing call, and its 65 seconds show as 1:05.
        assertNotNull(find(calls.getChildAt(1), "1:05"));

        menuOf(calls.getChildAt(0)).performItemClick(null, 0, 0); // "Delete call"
        // Waits for both the provider's row count and the adapter's item count, since the list
        // updates after the delete.
        waitFor(() -> count("+15550101") == 1 && calls.getAdapter().getItemCount() == 1);

        menuOf(calls.getChildAt(0)).performItemClick(null, 1, 0); // "Delete all calls with this contact"
        waitFor(() -> count("+15550101") == 0 && calls.getAdapter().getItemCount() == 0);
        // Deleting all the contact's calls leaves the other number's call in place.
        assertEquals(1, count("+15550199"));
    }

    @Test
    public void settingsPageSetsTheContactsOwnSwipeWhichItsHistoryRowsRun() throws Exception {
        long id = device.addContact("Anna Berg", false, "+15550101");
        device.addCall("+15550101", Calls.INCOMING_TYPE, NOW - 60_000, 30, 0);
        start();
        open(R.id.action_open_contact_fragment, "contactId", id);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Waits for the header before clicking Settings, the third view of the tab strip that is
        // the TabLayout's first child.
        waitFor(() -> "Anna Berg".equals(String.valueOf(((CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout)).getTitle())));
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        idle();

        TextView left = activity.findViewById(R.id.contact_swipe_left);
        // A contact with no swipe of its own starts with the None action.
        assertEquals("Left swipe action: None", left.getText().toString());
        left.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog may keep its list under android.R.id.list; otherwise the decor view is searched
        // for the first ListView.
        ListView choices = dialog.findViewById(android.R.id.list) != null ? dialog.findViewById(android.R.id.list) : findList(dialog.getWindow().getDecorView());
        choices.performItemClick(null, 0, 0); // "Call"
        idle();
        assertEquals("Left swipe action: Call", left.getText().toString());
        // The repository must resolve the contact's left swipe to a call, which shows the choice
        // was stored and not only shown in the label.
        assertEquals(ActionItem.ActionType.PhoneCall, App.instance.getRepository().resolveContact(viewModel().contact.getValue()).left.type);

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // After the switch to History, the strip's second tab, the single call row is awaited.
        RecyclerView calls = activity.findViewById(R.id.contact_calls);
        waitFor(() -> calls.getChildCount() == 1);
        // Swiping the row to the left runs the contact's own left action, so a call to the number
        // is placed.
        swipeLeft(calls.getChildAt(0).findViewById(R.id.swipe_layout));
        assertEquals("+15550101", shadowOf(telecom()).getOnlyOutgoingCall().address.getSchemeSpecificPart());
    }

    @Test
    public void aNumberWithoutContactShowsItsCallsAndPurgingThemLeadsBackToTheMainScreen() throws Exception {
        device.addCall("+15550199", Calls.MISSED_TYPE, NOW - 60_000, 0, 0);
        device.addCall("+15550199", Calls.INCOMING_TYPE, NOW - 120_000, 12, 0);
        // Only +15550199 is opened; the call from +15550111 checks that the purge stays with that
        // number.
        device.addCall("+15550111", Calls.INCOMING_TYPE, NOW - 180_000, 12, 0);
        start();
        // A number with no contact is opened by its "phone" string rather than by a contact id.
        open(R.id.action_open_phone_history, "phone", "+15550199");

        assertEquals("+15550199", ((TextView) activity.findViewById(R.id.phone)).getText().toString());
        RecyclerView calls = activity.findViewById(R.id.calls);
        waitFor(() -> calls.getChildCount() == 2);

        menuOf(calls.getChildAt(0)).performItemClick(null, 1, 0); // "Delete all calls with this contact"
        waitFor(() -> count("+15550199") == 0);
        // Once no calls are left for the number, the app navigates back to the main screen.
        assertEquals(R.id.managerFragment, nav().getCurrentDestination().getId());
        assertEquals(1, count("+15550111"));
    }

    @Test
    public void anUnknownContactIdShowsAnEmptyScreen() throws Exception {
        device.addContact("Anna Berg", false, "+15550101");
        start();
        // The id 999 matches no raw contact, so the screen must load nothing.
        open(R.id.action_open_contact_fragment, "contactId", 999L);

        CollapsingToolbarLayout header = activity.findViewById(R.id.toolbar_layout);
        RecyclerView details = activity.findViewById(R.id.rv_contact_actions);
        assertNotNull(details);
        // The action list exists but has no adapter, and header and view model are left empty.
        assertNull(details.getAdapter());
        assertTrue(header.getTitle() == null || header.getTitle().length() == 0);
        assertNull(viewModel().contact.getValue());
    }

    // --- helpers

    private void start() throws Exception {
        // setup() runs the activity through create, start and resume before the load is awaited.
        activity = Robolectric.buildActivity(ManagerActivity.class).setup().get();
        waitFor(() -> viewModel().loaded);
    }

    /**
     * Arguments come in key/value pairs; open(action, "contactId", 999L) puts a long, and any
     * other value must be a String, so a plain int like 999 fails the cast.
     */
    private void open(int action, Object... args) throws Exception {
        Bundle bundle = new Bundle();
        for (int i = 0; i < args.length; i += 2) {
            if (args[i + 1] instanceof Long) {
                bundle.putLong((String) args[i], (Long) args[i + 1]);
            } else {
                bundle.putString((String) args[i], (String) args[i + 1]);
            }
        }
        // Runs pending main-thread work after navigation so the new fragment is created before the
        // test looks for its views.
        nav().navigate(action, bundle);
        idle();
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host);
    }

    private ContactViewModel viewModel() {
        // ViewModelProvider returns the same instance for the same activity, so this is the model
        // the screens use.
        return new ViewModelProvider(activity).get(ContactViewModel.class);
    }

    private static TelecomManager telecom() {
        return org.robolectric.RuntimeEnvironment.getApplication().getSystemService(TelecomManager.class);
    }

    private int count(String number) {
        // Counts the provider's call-log rows whose number equals the given text exactly.
        try (Cursor c = activity.getContentResolver().query(Calls.CONTENT_URI, null, "number = ?", new String[]{number}, null)) {
            return c.getCount();
        }
    }

    /** Long-presses a history row and returns the list of the menu that opens. */
    private ListView menuOf(View row) {
        // The long press opens a popup window instead of a view inside the activity.
        row.findViewById(R.id.drag_layout).performLongClick();
        idle();
        // Reads the window manager's private list of root views by reflection; the last entry is
        // the newest window, the popup.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return findList(windows.get(windows.size() - 1));
    }

    /**
     * Depth-first search that returns the first ListView found, or null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; null when
     * there is none.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags the row's front view leftwards over half its width. */
    private void swipeLeft(View swipeLayout) {
        int[] at = new int[2];
        swipeLayout.getLocationInWindow(at);
        // Touches the vertical middle of the row.
        float y = at[1] + swipeLayout.getHeight() / 2f;
        // Starts near the right edge, at 90 % of the width.
        float x = at[0] + swipeLayout.getWidth() * 0.9f;
        long down = SystemClock.uptimeMillis();
        View root = swipeLayout.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) { // a finger moves a few pixels at a time
            // The step grows with i, from 0.5 px to 450 px at i = 30, and each move is 4 ms later,
            // so the last one comes at 120 ms.
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 4, MotionEvent.ACTION_MOVE, x - i * i / 2f, y, 0));
        }
        // Lifts the finger 70 % of the width left of the start; for a 1000 px row, from x 900 to x
        // 200.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x - swipeLayout.getWidth() * 0.7f, y, 0));
        idle();
    }
}
