/*
 * Checks two app behaviours under Robolectric, with a fresh Device per test. Opening
 * SettingsActivity and clicking a tab append named events to the FirebaseAnalytics event list. The
 * third action row of a contact's screen shows a banner chosen by the default locale. The banner
 * test changes the JVM default locale, so tearDown puts back the value saved when the test object
 * was built.
 */
package com.evsanix.cdm;

import static com.evsanix.cdm.Device.idle;
import static com.evsanix.cdm.Device.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ContactViewModel;

import com.evsanix.cdm.activities.ManagerActivity;
import com.evsanix.cdm.activities.SettingsActivity;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Analytics events from the screens, and the ad banners of the contact's action rows. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Read before any test changes it, so tearDown can restore the default for the tests that
     * follow.
     */
    private final Locale locale = Locale.getDefault();
    private Device device;

    @Before
    public void setUp() {
        device = Device.register();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        device.close();
    }

    @Test
    public void openingSettingsAndChoosingATabLogsEvents() {
        List<String> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events;
        int before = events.size(); // the log lasts as long as the process
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        SmartTabLayout tabs = activity.findViewById(R.id.tabs);
        // Clicking the second tab (index 1) is what logs the tab event checked last.
        tabs.getTabAt(1).performClick();
        idle();

        // The event list is shared across tests, so the first entry after the recorded size
        // belongs to opening this activity.
        assertEquals("activity_settings", events.get(before));
        assertEquals("settings_action_tab", events.get(events.size() - 1));
    }

    @Test
    public void theThirdActionRowShowsTheYandexBannerInRussianAndTheGoogleOneElsewhere() throws Exception {
        long id = device.addContact("Anna Berg", false, "+15550101", "+15550102", "+15550103", "+15550104");
        // A Russian default locale must select the Yandex banner; each bannerRow call builds a new
        // activity, so the locale set just before it is the one that applies.
        Locale.setDefault(new Locale("ru"));
        View row = bannerRow(id);
        BannerAdView yandex = row.findViewById(R.id.yandexAds);
        assertEquals(View.VISIBLE, yandex.getVisibility());
        // A loaded banner has a non-null request; the unit id and the 320 width are the values the
        // app gives this banner.
        assertNotNull(yandex.request);
        assertEquals("demo-banner", yandex.adUnitId);
        assertEquals(320, yandex.adSize.width);
        assertEquals(View.GONE, row.findViewById(R.id.googleAds).getVisibility());

        Locale.setDefault(Locale.UK);
        row = bannerRow(id);
        AdView google = row.findViewById(R.id.googleAds);
        assertEquals(View.VISIBLE, google.getVisibility());
        assertNotNull(google.request);
        // In the UK locale the Yandex banner stays hidden and is never asked to load.
        assertNull(((BannerAdView) row.findViewById(R.id.yandexAds)).request);
    }

    /** Opens the contact's screen and gives the action row that holds the banner (the third). */
    private View bannerRow(long id) throws Exception {
        ManagerActivity activity = Robolectric.buildActivity(ManagerActivity.class).setup().get();
        ContactViewModel viewModel = new ViewModelProvider(activity).get(ContactViewModel.class);
        // Navigation waits until the view model reports its data loaded, as start() does in the
        // other screen tests.
        waitFor(() -> viewModel.loaded);
        Bundle args = new Bundle();
        args.putLong("contactId", id);
        Navigation.findNavController(activity, R.id.nav_host).navigate(R.id.action_open_contact_fragment, args);
        waitFor(() -> {
            RecyclerView details = activity.findViewById(R.id.rv_contact_actions);
            // Rows are added asynchronously; more than two children means the row at index 2
            // exists, and the contact's four numbers give enough rows.
            return details != null && details.getChildCount() > 2;
        });
        return ((RecyclerView) activity.findViewById(R.id.rv_contact_actions)).getChildAt(2);
    }
}
