/*
 * Reports each settings tab selection to analytics as an event without parameters, one event name
 * per known tab position. The listener holds no state and reacts to selection only.
 */
package com.evsanix.cdm.fragments;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.analytics.Analytics;

/**
 * Logs one analytics event per selected settings tab. Scrolling and scroll state are ignored.
 */
public final class SettingsPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Required by the interface; scroll progress is not reported.
     */
    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {
        // Positions follow the tab order in SettingsFragment: appearance, actions, phone, about.
        // Any other position logs nothing.
        switch (position) {
            case 0:
                // Bundle.EMPTY sends the event with no parameters.
                Analytics.getInstance().logEvent("settings_outfit_tab", Bundle.EMPTY);
                return;
            case 1:
                Analytics.getInstance().logEvent("settings_action_tab", Bundle.EMPTY);
                return;
            case 2:
                Analytics.getInstance().logEvent("settings_dialer_tab", Bundle.EMPTY);
                return;
            case 3:
                Analytics.getInstance().logEvent("settings_about_tab", Bundle.EMPTY);
                return;
            default:
                return;
        }
    }

    /**
     * Required by the interface; scroll state changes are not reported.
     */
    @Override
    public void onPageScrollStateChanged(final int state) {
    }

}
