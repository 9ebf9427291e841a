/*
 * Builds the settings screen: a view pager of four child fragments (appearance, actions, phone,
 * about) with a tab strip bound to it. onCreateView first checks that both required views exist.
 * It then fills the pager through the child fragment manager and attaches a page-change listener
 * before linking the tabs to the pager.
 */
package com.evsanix.cdm.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import app.ui.ActionSettingsFragment;
import app.ui.AboutFragment;
import app.ui.FavoritesSettingsFragment;
import app.ui.DialerSettingsFragment;

import com.evsanix.cdm.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import kotlin.jvm.internal.Intrinsics;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

public final class SettingsFragment extends Fragment {

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        int id = R.id.pages;
        ViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pages);
        SmartTabLayout tabs;
        // id is reassigned to the tabs ID only when the pager lookup succeeded, because ||
        // short-circuits, so the message names whichever view was missing first; e.g. a found
        // pager and missing tabs reports the tabs resource name.
        if ((pager == null) || (tabs = ViewBindings.findChildViewById(rootView, (id = R.id.tabs))) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        LinearLayout linearLayout = (LinearLayout) rootView;
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Context requireContext = this.requireContext();
        // Tabs appear in the order pages are added here, and their titles come from string
        // resources resolved when the view is created.
        FragmentPagerItems.Creator creator = new FragmentPagerItems.Creator(requireContext);
        creator.add(this.getResources().getString(R.string.settings_tab_appearance), FavoritesSettingsFragment.class);
        creator.add(this.getResources().getString(R.string.settings_tab_actions), ActionSettingsFragment.class);
        creator.add(this.getResources().getString(R.string.settings_tab_phone), DialerSettingsFragment.class);
        creator.add(this.getResources().getString(R.string.settings_tab_about), AboutFragment.class);
        FragmentPagerItems pagerItems = creator.create();
        // The child fragment manager keeps the page fragments owned by this fragment rather than
        // by the activity.
        pager.setAdapter(new FragmentPagerItemAdapter(childFragmentManager, pagerItems));
        pager.addOnPageChangeListener(new SettingsPageChangeListener());
        // Done after the adapter is set so the tab strip can read the page titles from it.
        tabs.setViewPager(pager);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "v.root");
        return linearLayout;
    }

}
