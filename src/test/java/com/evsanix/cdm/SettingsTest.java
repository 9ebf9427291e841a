/*
 * Robolectric tests that drive the settings screen as a user would, by tapping tabs, sliding seek
 * bars, clicking buttons and dialog items and dropping drags, and then check what AppSettings
 * stored. Many tests then call open() again and check that a new screen shows the stored values.
 * Every open() builds a new SettingsActivity, so values carry from one screen to the next only
 * through the shared settings object reached by settings(). Tests that need call log or telecom
 * data bracket their work with Device.register() and device.close().
 */
package com.evsanix.cdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CallLog;
import android.telecom.TelecomManager;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.model.ActionItem.ActionType;
import app.telecom.util.PathHandlerWebViewClient;
import app.telecom.util.SwipeUtils.SwipeHelper.SwipeDirection;
import app.ui.AboutFragment;
import app.ui.ActionSettingsFragment;
import app.ui.DialerSettingsFragment;
import app.ui.FavoritesSettingsFragment;
import com.evsanix.cdm.activities.ManagerActivity;
import com.evsanix.cdm.activities.SettingsActivity;
import com.evsanix.cdm.views.CircularImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.xw.repo.BubbleSeekBar;
import java.io.InputStream;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs the tasks already posted to the main looper, so clicks, fragment transactions and
     * posted UI work have finished before a test asserts on them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume, and the idle() after it lets
     * the pager build its pages before a test looks for them.
     */
    private static SettingsActivity open() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Taps the tab, as the user does, and returns that tab's page. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(Activity activity, int position) {
        SmartTabLayout tabs = activity.findViewById(R.id.tabs);
        tabs.getTabAt(position).performClick();
        idle();
        ViewPager pager = activity.findViewById(R.id.pages);
        // getPage hands back the fragment the adapter made for that position; the cast is
        // unchecked, so a caller that names the wrong fragment type gets a ClassCastException at
        // its own assignment.
        return (T) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position);
    }

    /**
     * Every activity in a test reads and writes this one object, so a value stored by one screen
     * is what the next open() shows.
     */
    private static AppSettings settings() {
        return App.instance.getSettings();
    }

    /** A finger put down on the bar and lifted at x. */
    private static void slide(BubbleSeekBar bar, float x) {
        long now = SystemClock.uptimeMillis();
        // Down and up come at the same x and y, so the bar sees a tap at x; the tests pass x well
        // beyond either end (-100 or 10 000) to reach the bar's minimum or maximum.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 1, 0));
        idle();
    }

    private static void drop(View target, Object dragged) {
        // Only STARTED and DROP are sent, with no ENTERED, LOCATION or ENDED, so the target's
        // listener must do its work on DROP alone; the local state is how it learns what was
        // dragged, an ActionType from the list or another circle view.
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(dragged).build());
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(dragged).build());
    }

    /** Lays the view out on a tall screen, so that all its rows exist and have a size. */
    private static <T extends View> T laidOut(T view) {
        // Without a measure and layout a RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null; 4000 px of height lets every row the
        // tests use be bound.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
        return view;
    }

    private static View row(RecyclerView list, int position) {
        // Throws NullPointerException if the position is out of range or its row does not fit in
        // the 4000 px.
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Robolectric does not start the activity that navigation asks for, so the test takes the
     * recorded intent and builds SettingsActivity from it itself; tapping the dialer tab must also
     * log the analytics event checked below.
     */
    @Test
    public void settingsOpenFromTheMainScreenWithFourTabs() {
        Device device = Device.register();
        ManagerActivity main = Robolectric.buildActivity(ManagerActivity.class).setup().get();
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.action_open_settings);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        ViewPager pager = activity.findViewById(R.id.pages);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("About", pager.getAdapter().getPageTitle(3));
        assertTrue(tab(activity, 2) instanceof DialerSettingsFragment);
        assertTrue(FirebaseAnalytics.getInstance(activity).events.contains("settings_dialer_tab"));
        device.close();
    }

    /**
     * Sliding the column bar to the far left gives 1 and the border bar to the far right gives 20;
     * one click turns the divider switch off, and one click on favoritesFirst leaves the
     * bottom-position flag true. The second open() proves that the new screen reads these values
     * back.
     */
    @Test
    public void appearanceIsStoredAndShownAgain() {
        FavoritesSettingsFragment page = tab(open(), 0);
        slide(page.binding.columnCountBar, -100);
        slide(page.binding.borderWidthBar, 10_000);
        page.binding.dividerSwitch.performClick();
        page.binding.favoritesFirst.performClick();
        assertTrue(Device.showsWord(page.binding.favoritesFirst, R.string.favorites_bottom_word));
        assertTrue(Device.showsWord(page.binding.favoritesFirst, R.string.favorites_top_word));
        assertTellsChosenPositionApart(page, page.binding.favoritesFirst, page.binding.favoritesLast);
        assertEquals(1, settings().getColumnCount());
        assertEquals(20, settings().getBorderWidth());
        assertFalse(settings().getDividers());
        assertTrue(settings().getBottomPosition());

        page = tab(open(), 0);
        assertEquals(1, page.binding.columnCountBar.getProgress());
        assertEquals(20, page.binding.favoriteImage.getBorderWidth());
        assertFalse(page.binding.dividerSwitch.isChecked());
    }

    /**
     * Pressing OK on the picker without choosing stores the theme's civ_border_color;
     * onColorSelected is then called directly, as the picker would call it, with opaque green.
     * getBorderColor returns an Integer, hence Integer.valueOf, which makes assertEquals compare
     * objects.
     */
    @Test
    public void pickedBorderColourIsStoredAndShown() {
        SettingsActivity activity = open();
        FavoritesSettingsFragment page = tab(activity, 0);
        page.binding.pickBorderColor.performClick();
        idle();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("color-picker-dialog");
        ((AlertDialog) picker.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        int themeColour = core.ContextHelper.getAttrColor(activity, R.attr.civ_border_color);
        assertEquals(Integer.valueOf(themeColour), settings().getBorderColor());

        activity.onColorSelected(0, 0xFF00FF00);
        idle();
        assertEquals(Integer.valueOf(0xFF00FF00), settings().getBorderColor());
        assertEquals(0xFF00FF00, page.binding.favoriteImage.getBorderColor());
    }

    /** The chosen position's button takes the accent, the other the secondary colour, and the two differ. */
    private static void assertTellsChosenPositionApart(FavoritesSettingsFragment page, View chosen, View other) {
        int accent = core.ContextHelper.getAttrColor(page.requireContext(), R.attr.colorAccent);
        int secondary = core.ContextHelper.getAttrColor(page.requireContext(), R.attr.colorSecondary);
        // Guards the test itself: if the theme gave both attributes one colour, the two checks
        // below could not tell the buttons apart.
        assertNotEquals(accent, secondary);
        // Both backgrounds must be plain ColorDrawables, or the cast throws ClassCastException.
        assertEquals(accent, ((ColorDrawable) chosen.getBackground()).getColor());
        assertEquals(secondary, ((ColorDrawable) other.getBackground()).getColor());
    }

    @Test
    public void chosenThemeIsStoredAndTheScreenRebuilt() {
        // The main screen is paused and stopped, as it is when settings is opened over it, so that
        // its later restart shows whether it was rebuilt.
        ActivityController<ManagerActivity> main = Robolectric.buildActivity(ManagerActivity.class).setup();
        ManagerActivity mainScreen = main.get();
        main.pause().stop();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        FavoritesSettingsFragment page = tab(activity, 0);
        page.binding.themes.performClick();
        idle();
        DialogFragment dialog = (DialogFragment) page.getParentFragmentManager().findFragmentByTag("Select theme");
        ListView list = ((AlertDialog) dialog.getDialog()).getListView();
        // Clicks the third row (position 2, id 2) of the "Select theme" list; the test expects
        // position 2 to be the dark theme.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        idle();
        assertEquals(2, settings().getTheme());
        // controller.get() gives a new instance, which shows that choosing a theme recreated the
        // settings activity and did not just repaint it.
        assertNotSame(activity, controller.get());
        assertEquals(activity.getColor(R.color.background_dark), core.ContextHelper.getAttrColor(controller.get(), android.R.attr.colorBackground));
        FavoritesSettingsFragment dark = tab(controller.get(), 0);
        assertEquals("Dark", dark.binding.themes.getText().toString());
        dark.binding.favoritesLast.performClick();
        assertTellsChosenPositionApart(dark, dark.binding.favoritesLast, dark.binding.favoritesFirst);

        main.restart().start().resume(); // back on the main screen: rebuilt in the chosen theme
        idle();
        assertNotSame(mainScreen, main.get());
        assertEquals(activity.getColor(R.color.background_dark), core.ContextHelper.getAttrColor(main.get(), android.R.attr.colorBackground));
    }

    /**
     * The stored size 100 000 is clamped when the page opens, to round(width × 0.28) at the column
     * count in force and to round(width × 0.23) once the column bar is at its maximum. On a 480 px
     * wide screen these are 134.4 → 134 and 110.4 → 110. The width comes from
     * Resources.getSystem(), not from the activity.
     */
    @Test
    public void favouriteSizeIsClampedToTheColumnsRange() {
        settings().setFavoriteSize(100_000);
        FavoritesSettingsFragment page = tab(open(), 0);
        int max = Math.round(Resources.getSystem().getDisplayMetrics().widthPixels * 0.28F);
        assertEquals(max, settings().getFavoriteSize());
        assertEquals(max, page.binding.favoriteImage.getLayoutParams().width);

        slide(page.binding.columnCountBar, 10_000);
        assertEquals(Math.round(Resources.getSystem().getDisplayMetrics().widthPixels * 0.23F), settings().getFavoriteSize());
    }

    /**
     * Tile 1 stores an android.resource URI ending in the drawable's resource id number; a screen
     * opened afterwards must paint that picture as a BitmapDrawable behind its decor view.
     */
    @Test
    public void backgroundPictureIsStoredAndShownBehindTheScreen() {
        SettingsActivity activity = open();
        FavoritesSettingsFragment page = tab(activity, 0);
        page.binding.backgrounds.performClick();
        idle();
        RecyclerView tiles = activity.findViewById(R.id.list);
        row(tiles, 1).performClick();
        idle();
        assertEquals(Uri.parse("android.resource://com.evsanix.cdm/drawable/" + R.drawable.background_1), settings().getBackground());

        SettingsActivity again = open();
        assertTrue(again.getWindow().getDecorView().getBackground() instanceof BitmapDrawable);
    }

    /**
     * The last tile opens the system document picker for images, and the test feeds the result
     * back with receiveResult; tile 0 is the default and clears the stored picture to null.
     */
    @Test
    public void ownPictureComesFromThePickerAndDefaultTileClearsIt() {
        SettingsActivity activity = open();
        ((FavoritesSettingsFragment) tab(activity, 0)).binding.backgrounds.performClick();
        idle();
        RecyclerView tiles = activity.findViewById(R.id.list);
        row(tiles, tiles.getAdapter().getItemCount() - 1).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        assertEquals("image/*", request.getType());
        Uri picked = Uri.parse("content://media/picture/7");
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        assertEquals(picked, settings().getBackground());

        activity = open();
        ((FavoritesSettingsFragment) tab(activity, 0)).binding.backgrounds.performClick();
        idle();
        row(activity.findViewById(R.id.list), 0).performClick();
        idle();
        assertNull(settings().getBackground());
    }

    /**
     * Relies on no background being stored when the test begins, so null shows that a cancelled
     * result with null data wrote nothing.
     */
    @Test
    public void cancelledPickerStoresNothing() {
        SettingsActivity activity = open();
        ((FavoritesSettingsFragment) tab(activity, 0)).binding.backgrounds.performClick();
        idle();
        RecyclerView tiles = activity.findViewById(R.id.list);
        row(tiles, tiles.getAdapter().getItemCount() - 1).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(settings().getBackground());
    }

    /**
     * Row 2 of the action list must hold Email; the long click starts the drag, and the drop
     * carries the ActionType itself as local state. The type also reaches the repository.
     */
    @Test
    public void actionDroppedOnACircleIsStoredForThatDirection() {
        ActionSettingsFragment page = tab(open(), 1);
        CircularImageView email = row(page.binding.rvActions, 2).findViewById(R.id.img_action);
        assertEquals(ActionType.Email, email.getAction());
        email.performLongClick();
        drop(page.binding.cirTop, ActionType.Email);
        assertEquals(ActionType.Email, settings().getAction(SwipeDirection.TOP));
        assertEquals(ActionType.Email, App.instance.getRepository().getType());

        page = tab(open(), 1);
        assertEquals(ActionType.Email, page.binding.cirTop.getAction());
    }

    /**
     * The view is laid out before the long click so that the circles have a size; here the local
     * state is the top circle's view, and dropping it on the left circle swaps the two stored
     * actions.
     */
    @Test
    public void circleDroppedOnAnotherSwapsTheirActions() {
        ActionSettingsFragment page = tab(open(), 1);
        ActionType top = page.binding.cirTop.getAction();
        ActionType left = page.binding.cirLeft.getAction();
        laidOut(page.requireView());
        page.binding.cirTop.performLongClick();
        drop(page.binding.cirLeft, page.binding.cirTop);
        assertEquals(left, settings().getAction(SwipeDirection.TOP));
        assertEquals(top, settings().getAction(SwipeDirection.LEFT));
    }

    @Test
    public void eachDirectionReadsBackWhatItWrote() {
        ActionSettingsFragment page = tab(open(), 1);
        ActionType[] types = {ActionType.ViberCall, ActionType.SkypeChat, ActionType.TelegramVideo, ActionType.Sms};
        // types is indexed by direction.ordinal(), so the asserts below hold only while LEFT,
        // RIGHT, TOP and DOWN have ordinals 0 to 3. DOWN is shown by cirBottom.
        for (SwipeDirection direction : new SwipeDirection[] {SwipeDirection.LEFT, SwipeDirection.RIGHT, SwipeDirection.TOP, SwipeDirection.DOWN}) {
            // Calls the view model directly and skips drag and drop, testing only the store and
            // the reload.
            page.getViewModel().performAction(direction, types[direction.ordinal()]);
        }
        page = tab(open(), 1);
        assertEquals(ActionType.ViberCall, page.binding.cirLeft.getAction());
        assertEquals(ActionType.SkypeChat, page.binding.cirRight.getAction());
        assertEquals(ActionType.TelegramVideo, page.binding.cirTop.getAction());
        assertEquals(ActionType.Sms, page.binding.cirBottom.getAction());
    }

    /**
     * The switch starts off because the app is not the default dialer, and clicking it sets
     * isEnabled and asks for the dialer role through a role request intent; it shows as on only
     * after the shadow TelecomManager names this package as the default dialer.
     */
    @Test
    public void phoneTabAsksForTheDialerRoleAndKeepsSimChoices() {
        Device device = Device.register();
        device.addCall("5550100", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis(), 10, 1);
        SettingsActivity activity = open();
        DialerSettingsFragment page = tab(activity, 2);
        SwitchPreference dialer = page.findPreference("default_dialer");
        assertFalse(dialer.isChecked());
        dialer.performClick();
        idle();
        assertTrue(settings().isEnabled());
        assertEquals("android.app.role.action.REQUEST_ROLE", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        CheckBoxPreference sim = page.findPreference("SIM 1");
        assertEquals("SIM 1 : SIM 1", sim.getTitle().toString());
        sim.performClick();
        // The default of true means that a key never written would also fail, so false proves the
        // click stored the choice.
        assertFalse(page.getPreferenceManager().getSharedPreferences().getBoolean("SIM 1", true));

        shadowOf(activity.getSystemService(TelecomManager.class)).setDefaultDialerPackage(activity.getPackageName());
        SwitchPreference again = ((DialerSettingsFragment) tab(open(), 2)).findPreference("default_dialer");
        assertTrue(again.isChecked());
        device.close();
    }

    /**
     * Share starts a chooser that wraps an ACTION_SEND intent in EXTRA_INTENT, and rate opens the
     * store page with the package as its id parameter. For the licences, the WebView only records
     * the loaded URL, so the test calls the client's intercept handler with that URL and reads the
     * page it serves.
     */
    @Test
    public void aboutTabSharesRatesAndShowsTheLicences() throws Exception {
        SettingsActivity activity = open();
        AboutFragment page = tab(activity, 3);
        View view = page.requireView();
        assertEquals("Version 1.0", ((TextView) view.findViewById(R.id.version)).getText().toString());
        view.findViewById(R.id.shareApp).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        view.findViewById(R.id.rateUs).performClick();
        Uri rate = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("play.google.com", rate.getHost());
        assertEquals(activity.getPackageName(), rate.getQueryParameter("id"));
        view.findViewById(R.id.privacyPolicy).performClick();
        assertEquals(Uri.parse(activity.getString(R.string.privacyPolicy_url)), shadowOf(activity).getNextStartedActivity().getData());

        view.findViewById(R.id.showLicenses).performClick();
        idle();
        WebView web = activity.findViewById(R.id.license_text);
        String url = "https://appassets.androidplatform.net/assets/licenses.html";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        WebResourceResponse page2 = ((PathHandlerWebViewClient) shadowOf(web).getWebViewClient()).shouldInterceptRequest(web, request(Uri.parse(url)));
        try (InputStream in = page2.getData()) {
            // readAllBytes needs Java 9 or later on the test JVM.
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("Open source licences"));
        }
    }

    /**
     * The least a WebResourceRequest needs for the intercept call: a main-frame GET for the given
     * URL, not a redirect, with no gesture and no headers.
     */
    private static WebResourceRequest request(Uri url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }
}
