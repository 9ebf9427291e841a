/*
 * Supplies the tab titles for a TabLayoutMediator, reading each string through the fragment so the
 * fragment's resources and locale apply.
 */
package tabs;

import androidx.fragment.app.Fragment;

import com.evsanix.cdm.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Titles of the contact screen's tabs: details, history and settings, in the pager's page order.
 */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    private static final int[] TITLES = {R.string.tab_contact_details, R.string.tab_contact_history,
            R.string.tab_contact_settings};

    public final Fragment fragment;

    public TabConfigStrategy(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Clamps the position to the last title, so any page past the third is also labelled
        // settings; position 5 gives index 2.
        tab.setText(fragment.getString(TITLES[Math.min(position, TITLES.length - 1)]));
    }
}
