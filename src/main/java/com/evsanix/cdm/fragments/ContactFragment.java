/*
 * Shows one contact in a collapsing header above a three-page tabbed pager. onCreate reads the
 * contactId argument and, in a ContactViewModel scoped to the host activity, clears the contact
 * and then reloads it. onCreateView builds the binding by checking each required child view.
 * onViewCreated wires the pager, the tabs and an observer on the contact, and it depends on the
 * binding that onCreateView sets.
 */
package com.evsanix.cdm.fragments;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelKt;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ContactFragmentBinding;

import androidx.viewbinding.ViewBindings;

import com.evsanix.cdm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Reflection;

import tabs.TabConfigStrategy;

import kotlinx.coroutines.Dispatchers;

import app.ui.ContactDetailsObserver;
import app.ui.TaskRunnable;

import app.viewmodel.ContactViewModel;
import app.viewmodel.SetContact;
import app.ui.CallHistoryFragment;
import app.ui.HistoryContactFragment;

public final class ContactFragment extends Fragment {
    /**
     * Holds the image, pager, tabs and toolbar layout; it is set only in onCreateView, and only
     * when every required view is found.
     */
    public ContactFragmentBinding binding;
    /**
     * All three producers read from requireActivity(), so the ContactViewModel is shared with the
     * activity and its other fragments instead of being owned by this fragment.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactViewModel.class), new ContactFragmentViewModelStore(this), new ContactFragmentViewModelOwner(this), new ContactFragmentViewModelFactory(this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle baseBundle = getArguments();
        if (baseBundle != null) {
            // getLong returns 0 when the key is absent, so arguments without contactId load
            // contact 0.
            long contactId = baseBundle.getLong("contactId");
            ContactViewModel contactViewModel = (ContactViewModel) this.viewModel.getValue();
            // The shared view model may still hold an earlier contact; clearing it first stops
            // observers from showing that contact while the new one loads.
            contactViewModel.contact.setValue(null);
            // load the contact in the background
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(contactViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SetContact(contactViewModel, contactId, null));
        }
        app.analytics.Analytics.getInstance().logEvent("activity_contact", Bundle.EMPTY);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.activity_detail_history, viewGroup, false);
        // missingId is set to each view's ID just before that view is checked, so a failed lookup
        // reports it; e.g. with app_bar and image present but pages missing, the exception names
        // R.id.pages.
        int missingId = R.id.app_bar;
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar) != null) {
            missingId = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                missingId = R.id.pages;
                ViewPager2 pages = ViewBindings.findChildViewById(view, R.id.pages);
                if (pages != null) {
                    missingId = R.id.tabs;
                    TabLayout tabs = ViewBindings.findChildViewById(view, R.id.tabs);
                    if (tabs != null) {
                        missingId = R.id.toolbar;
                        if ((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                            missingId = R.id.toolbar_layout;
                            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(view, R.id.toolbar_layout);
                            if (toolbarLayout != null) {
                                // The cast assumes the layout's root is a CoordinatorLayout; any
                                // other root type throws ClassCastException.
                                CoordinatorLayout root = (CoordinatorLayout) view;
                                this.binding = new ContactFragmentBinding(root, image, pages, tabs, toolbarLayout);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // With three pages and a limit of 2, every page lies within range of any current page, so
        // all three are created and kept.
        this.binding.pages.setOffscreenPageLimit(2);
        this.binding.pages.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public final int getItemCount() {
                return 3;
            }

            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new HistoryContactFragment();
                    case 1:
                        return new CallHistoryFragment();
                    default:
                        // Any position other than 0 or 1 gives the settings page; with
                        // getItemCount at 3, that is only position 2.
                        return new ContactSettingsFragment();
                }
            }
        });
        // attach() has to come after setAdapter, because the mediator reads the pager's adapter to
        // build its tabs and fails without one.
        new TabLayoutMediator(this.binding.tabs, this.binding.pages, new TabConfigStrategy(this)).attach();
        BaseBundle baseBundle = getArguments();
        // open the history page when it was asked for
        if ("history".equals(baseBundle != null ? baseBundle.getString("tab") : null)) {
            this.binding.pages.post(new TaskRunnable(this, 0));
        }
        ((ContactViewModel) this.viewModel.getValue()).contact.observe(getViewLifecycleOwner(), new ContactDetailsObserver(this));
    }
}
