/*
 * Drives the app's search screen and its dial pad, and the dial activity that handles tel: links,
 * under Robolectric with a registered fake Device. Each test seeds contacts or calls, opens a
 * screen and clicks views. It then reads the adapter's contacts, the input text, the navigation
 * destination, or the calls and intents that the shadows record. Screens load and animate on the
 * main looper, so every click is followed by idling it. Opening a screen also waits for the view
 * model to report loaded before any view is touched.
 */
package com.evsanix.cdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CallLog;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.TextView;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import app.binding.DialpadBinding;
import com.evsanix.cdm.activities.DialActivity;
import com.evsanix.cdm.activities.ManagerActivity;
import com.evsanix.cdm.activities.SettingsActivity;
import com.evsanix.cdm.fragments.ManagerActivityFragment;
import com.evsanix.cdm.fragments.SearchFragment;
import com.skyfishjy.library.RippleBackground;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelecomManager;

/** Issue 5: the search screen with its dial pad, and calls placed from it and from tel: links. */
@RunWith(RobolectricTestRunner.class)
public class SearchDialTest {
    /**
     * Registered in setUp and closed in tearDown, so each test gets its own device.
     */
    private Device device;
    /**
     * Set by openSearch or by the bare-dial test; read when checking which activity was started.
     */
    private ManagerActivity activity;
    /**
     * The fragment reached through the main screen's button; the helpers read its binding, adapter
     * and keyboard.
     */
    private SearchFragment search;

    @Before
    public void setUp() {
        device = Device.register();
    }

    @After
    public void tearDown() {
        device.close();
    }

    // ---- 1. the search screen

    @Test
    public void typedDigitsFilterByNumberOrNameAndATapOpensTheContact() {
        // Anna's number is 5551234 and Boris's is 777, so digits can match a name on the letter
        // keys or a number.
        device.addContact("Anna", false, "5551234");
        long boris = device.addContact("Boris", false, "777");
        openSearch();
        assertEquals(List.of("Anna", "Boris"), listed());
        type(R.id.two_btn, R.id.six_btn, R.id.six_btn); // "ann" on the letter keys
        assertEquals(List.of("Anna"), listed());
        // A long press on backspace clears the input, and 77 then matches only Boris's 777.
        longClick(keys().backspaceImage);
        type(R.id.seven_btn, R.id.seven_btn);
        assertEquals(List.of("Boris"), listed());
        View row = search.binding.recyclerView.getChildAt(0);
        assertEquals("Boris", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // A tap on the row's drag layout navigates to the contact screen with the contact id as
        // its argument.
        click(row.findViewById(R.id.drag_layout));
        assertEquals(R.id.contactFragment, nav().getCurrentDestination().getId());
        assertEquals(boris, nav().getCurrentBackStackEntry().getArguments().getLong("contactId"));
    }

    @Test
    public void hideKeyHidesTheDialPadAndTheButtonBringsItBack() {
        openSearch();
        View keys = keys().root;
        for (int word : new int[] {R.string.dial_hide_word, R.string.dial_backspace, R.string.dial_settings_word, R.string.dial_call}) {
            assertTrue(Device.showsWord(keys, word)); // the icon keys read as what they do
        }
        assertFalse(Device.showsWord(keys, R.string.search_dial_pad_word));
        // clearImage acts as the hide key: the content becomes invisible, and the floating button
        // appears together with its word.
        click(keys().clearImage);
        assertEquals(View.INVISIBLE, search.binding.contentLayout.getVisibility());
        assertTrue(search.binding.fab.isOrWillBeShown());
        assertTrue(Device.showsWord(keys, R.string.search_dial_pad_word));
        click(search.binding.fab);
        assertEquals(View.VISIBLE, search.binding.contentLayout.getVisibility());
        assertTrue(search.binding.fab.isOrWillBeHidden());
    }

    @Test
    public void settingsKeyWithNoNumberOpensTheSettings() {
        openSearch();
        // With nothing typed, the settings button opens SettingsActivity; with digits typed it
        // offers to add a contact instead.
        click(keys().settingsButton);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- 2. the dial pad

    @Test
    public void everyKeyTypesItsSymbolWithItsRipple() {
        openSearch();
        int[] keys = {R.id.one_btn, R.id.two_btn, R.id.three_btn, R.id.four_btn, R.id.five_btn, R.id.six_btn,
                R.id.seven_btn, R.id.eight_btn, R.id.nine_btn, R.id.zero_btn, R.id.star};
        for (int key : keys) {
            // Clicked without idling, so the ripples can be checked while they still run.
            keys().root.findViewById(key).performClick();
        }
        DialpadBinding b = keys();
        RippleBackground[] ripples = {b.ripple0, b.ripple1, b.ripple2, b.ripple3, b.ripple4, b.ripple5, b.ripple6,
                b.ripple7, b.ripple8, b.ripple9};
        for (RippleBackground ripple : ripples) {
            assertTrue(ripple.isRippleAnimationRunning());
        }
        // After 600 ms of looper time every ripple has stopped.
        idle();
        for (RippleBackground ripple : ripples) {
            assertFalse(ripple.isRippleAnimationRunning());
        }
        // Long presses type the second symbol: star gives "#" and zero gives "+".
        longClick(b.starButton);
        longClick(b.zeroButton);
        assertEquals("1234567890*#+", input());
    }

    @Test
    public void backspaceClearAndPasteEditTheNumber() {
        openSearch();
        type(R.id.one_btn, R.id.two_btn, R.id.three_btn);
        click(keys().backspaceImage);
        assertEquals("12", input());
        longClick(keys().backspaceImage);
        assertEquals("", input());
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("number", "5551234"));
        // A long press on the input pastes the clipboard's plain text.
        longClick(keys().inputText);
        assertEquals("5551234", input());
    }

    @Test
    public void addContactKeyOffersTheTypedNumber() {
        openSearch();
        type(R.id.four_btn, R.id.two_btn);
        click(keys().settingsButton);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, intent.getAction());
        assertEquals("42", intent.getCharSequenceExtra("phone").toString());
    }

    @Test
    public void callKeyCallsTheTypedNumber() {
        openSearch();
        // With a single account the SIM keys are gone and the plain call key is used.
        assertEquals(View.GONE, keys().callSim1Button.getVisibility());
        type(R.id.four_btn, R.id.two_btn);
        click(keys().callButton);
        assertEquals("tel:42", telecom().getLastOutgoingCall().address.toString());
    }

    @Test
    public void withTwoSimsTheSim2KeyCallsOnSim2() {
        // The tests here use this logged call to reach the two-SIM layout, where the SIM keys
        // replace the plain call key.
        device.addCall("1", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis(), 1, 2);
        openSearch();
        assertEquals(View.GONE, keys().callButton.getVisibility());
        assertTrue(Device.showsWord(keys().root, R.string.dial_sim1_word));
        assertTrue(Device.showsWord(keys().root, R.string.dial_sim2_word));
        assertFalse(Device.showsWord(keys().root, R.string.dial_call)); // the hidden key's word goes with it
        type(R.id.four_btn, R.id.two_btn);
        click(keys().callSim2Button);
        assertEquals(sim2(), telecom().getLastOutgoingCall().extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));
    }

    @Test
    public void callKeyWithAnEmptyNumberPlacesNoCall() {
        openSearch();
        // An empty number places no call.
        click(keys().callButton);
        assertTrue(telecom().getAllOutgoingCalls().isEmpty());
    }

    // ---- 3. tel: links

    @Test
    public void telLinkIsCalledAtOnceByTheDefaultDialer() {
        // Holding the dialer role lets the activity call at once and finish.
        holdDialerRole();
        Activity dial = dial("tel:5551234");
        assertEquals("tel:5551234", telecom().getLastOutgoingCall().address.toString());
        assertTrue(dial.isFinishing());
    }

    @Test
    public void withTwoSimsTheDialogAsksWhichSimToCallWith() {
        holdDialerRole();
        device.addCall("1", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis(), 1, 2);
        Activity dial = dial("tel:5551234");
        ListView sims = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, sims.getAdapter().getCount());
        // Clicking the second row picks the second account, the one that sim2() returns.
        sims.performItemClick(sims.getAdapter().getView(1, null, sims), 1, 1);
        idle();
        assertEquals(sim2(), telecom().getLastOutgoingCall().extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));
        assertTrue(dial.isFinishing());
    }

    @Test
    public void refusedDialerRoleHandsTheNumberToTheSystemDialer() {
        // Without the role the activity asks for it; a cancelled answer hands the number to the
        // system dialer and places no call.
        Activity dial = dial("tel:5551234");
        Intent request = shadowOf(dial).getNextStartedActivityForResult().intent;
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.getAction());
        shadowOf(dial).receiveResult(request, Activity.RESULT_CANCELED, null);
        Intent handed = shadowOf(dial).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, handed.getAction());
        assertEquals("tel:5551234", handed.getDataString());
        assertTrue(telecom().getAllOutgoingCalls().isEmpty());
        assertTrue(dial.isFinishing());
    }

    @Test
    public void bareDialOpensTheMainScreenAndDialWithANumberTheDialActivity() {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        Intent bare = new Intent(Intent.ACTION_DIAL);
        // A bare ACTION_DIAL resolves to ManagerActivity, and one with a tel: URI resolves to
        // DialActivity.
        assertEquals(ManagerActivity.class.getName(), packages.resolveActivity(bare, 0).activityInfo.name);
        assertEquals(DialActivity.class.getName(),
                packages.resolveActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5551234")), 0).activityInfo.name);
        activity = Robolectric.buildActivity(ManagerActivity.class, bare).setup().get();
        waitFor(() -> activity.viewModel.getValue().loaded);
        assertFalse(activity.isFinishing());
    }

    // ---- helpers

    private void openSearch() {
        activity = Robolectric.buildActivity(ManagerActivity.class).setup().get();
        waitFor(() -> activity.viewModel.getValue().loaded);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The main fragment's floating button navigates to search, which then becomes the primary
        // navigation fragment read below.
        click(((ManagerActivityFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.fab);
        search = (SearchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Activity dial(String uri) {
        // Launched with ACTION_CALL; the idle that follows lets the activity act on the link
        // before the test inspects it.
        Activity dial = Robolectric.buildActivity(DialActivity.class, new Intent(Intent.ACTION_CALL, Uri.parse(uri)))
                .setup().get();
        idle();
        return dial;
    }

    private static void holdDialerRole() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class))
                .addHeldRole(RoleManager.ROLE_DIALER);
    }

    private androidx.navigation.NavController nav() {
        return NavHostFragment.findNavController(search);
    }

    private DialpadBinding keys() {
        return search.keyboard.binding;
    }

    private String input() {
        return keys().inputText.getText().toString();
    }

    private List<String> listed() {
        List<String> names = new ArrayList<>();
        for (app.model.Contact contact : search.adapter.contacts) {
            names.add(contact.name);
        }
        return names;
    }

    private void type(int... keyIds) {
        for (int id : keyIds) {
            click(keys().root.findViewById(id));
        }
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void longClick(View view) {
        view.performLongClick();
        idle();
    }

    private static PhoneAccountHandle sim2() {
        // Index 1 is the second call-capable account, which exists only after the two-SIM setup.
        return RuntimeEnvironment.getApplication().getSystemService(TelecomManager.class).getCallCapablePhoneAccounts().get(1);
    }

    private static ShadowTelecomManager telecom() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelecomManager.class));
    }

    private static void idle() {
        // Advances the main looper by 600 ms of fake time, long enough for the ripples to stop, as
        // the key test checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void waitFor(BooleanSupplier condition) {
        // Allows up to 5 s of real time; each round idles the looper and sleeps 20 ms so that work
        // off the main thread can post its result.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            SystemClock.sleep(20);
        }
        // A last idle lets the screen act on the loaded state before the test goes on.
        idle();
    }
}
