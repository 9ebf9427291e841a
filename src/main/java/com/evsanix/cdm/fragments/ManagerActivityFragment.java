/*
 * Builds the main screen: a call list whose first row is a separately inflated favourites grid,
 * both driven by one LockableLayoutManager. onViewCreated wires the adapters, drag targets, scroll
 * loading and search button, and observes the activity-scoped ContactViewModel. onResume then
 * reapplies the stored layout settings and rechecks permissions each time the screen returns, so
 * changes made elsewhere take effect. The contact picker launcher is registered in a field
 * initializer because registerForActivityResult must run before the fragment is created. The
 * helper listeners are built with this fragment and work through its public fields.
 */
package com.evsanix.cdm.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsanix.cdm.App;
import com.evsanix.cdm.views.LockableLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;

import app.binding.FabListBinding;
import app.binding.ProfileHeaderBinding;
import app.calllog.CallDisplayState;
import app.calllog.ui.CallHistoryAdapter;
import app.calllog.ui.FavoritesAdapter;
import app.ui.ActivityResultHandler;
import app.ui.CallSelectedHandler;
import app.ui.CallsObserver;
import app.ui.ContactHistoryHandler;
import app.ui.ContactClickHandler;
import app.ui.ContactsLoadScrollListener;
import app.ui.FavoriteAddDragListener;
import app.ui.FavoriteDragListener;
import app.ui.FragmentObserver;
import app.ui.ManagerCallback;
import app.ui.ManagerPositionHandler;
import app.ui.ManagerSpanHandler;
import app.ui.PhoneSelectedHandler;
import app.ui.ViewClickListener;
import app.viewmodel.ContactViewModel;
import core.ContextHelper;

/**
 * The main screen (the navigation graph's start): the call list, one row per contact or number,
 * with the favourites grid as its first row (above the calls, or below them with the bottom
 * position setting), and the search button.
 */
public final class ManagerActivityFragment extends Fragment {
    /**
     * Set in onCreateView and onViewCreated, so these are null before the view exists.
     */
    public FabListBinding binding;
    public ProfileHeaderBinding favoritesView;
    public FavoritesAdapter favoritesAdapter;
    public CallHistoryAdapter callsAdapter;
    /** The favourites slot whose contact is being picked (ManagerPositionHandler). */
    public int selectedPosition;
    /** Columns of the favourites grid. */
    public int spanCount;
    /** Which end of the list loads older calls: the bottom, or the top when the list is reversed. */
    public boolean scrollDown = true;
    /** The system contact picker for an empty favourites slot. */
    public final ActivityResultLauncher<Void> positionListener =
            registerForActivityResult(new ActivityResultContracts.PickContact(), new ActivityResultHandler(this, 1));

    /**
     * Scoped to the activity, so every call returns the same instance that SearchFragment also
     * reads.
     */
    public ContactViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(ContactViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FabListBinding.inflate(inflater, container, false);
        // Inflated without a parent, it would have no layout params; RecyclerView.LayoutParams let
        // it serve as a row of the call list, which receives it as favoritesView.root.
        favoritesView = ProfileHeaderBinding.inflate(inflater, null, false);
        favoritesView.root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        CallDisplayState repository = App.instance.getRepository();
        ContactViewModel viewModel = getViewModel();

        // One instance serves the call list and is also handed to the favourites adapter;
        // applySettings later casts the list's manager back to this type.
        LockableLayoutManager layoutManager = new LockableLayoutManager(context, false);
        // One column at first; applySettings, run from onResume after this, sets the real span
        // count.
        favoritesView.contactsList.setLayoutManager(new GridLayoutManager(context, 1));
        favoritesAdapter = new FavoritesAdapter(context, repository, App.instance.getSettings(),
                new ManagerPositionHandler(this), Arrays.asList(favoritesView.circleContact, favoritesView.circleImage),
                layoutManager);
        favoritesView.contactsList.setAdapter(favoritesAdapter);
        favoritesView.circleContact.setOnDragListener(new FavoriteAddDragListener(this));
        favoritesView.circleImage.setOnDragListener(new FavoriteDragListener(context, this));

        // Starts with an empty list; CallsObserver below is the one fed by callsLiveData.
        callsAdapter = new CallHistoryAdapter(context, repository, favoritesView.root, new ArrayList<>(),
                new PhoneSelectedHandler(this), new ContactClickHandler(this), new CallSelectedHandler(this),
                new ContactHistoryHandler(this), new ManagerCallback(this));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(callsAdapter);
        binding.recyclerView.addOnScrollListener(new ContactsLoadScrollListener(this));
        binding.fab.setOnClickListener(new ViewClickListener(this, 0));

        LifecycleOwner owner = getViewLifecycleOwner();
        viewModel.favoritesLiveData.observe(owner, favorites -> favoritesAdapter.setItems(favorites));
        viewModel.callsLiveData.observe(owner, new CallsObserver(this));
        viewModel.permissionState.observe(owner, new FragmentObserver(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        applySettings();
        // without the contacts or call-log permission the list shows the rationale instead of calls
        boolean granted = ContextHelper.hasPermissions(requireContext(),
                new String[]{"android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"});
        // The value means missing, not granted; it is rechecked on every resume, so a grant made
        // in system settings shows on return.
        getViewModel().permissionState.setValue(!granted);
    }

    /** Places and sizes the favourites as the settings say (they may have changed meanwhile). */
    private void applySettings() {
        CallDisplayState repository = App.instance.getRepository();
        // with the favourites at the bottom the list runs upwards, and older calls load at its top
        boolean bottom = repository.isBottomPosition();
        // Reversing puts the first item, the favourites row, at the bottom: bottom true gives
        // scrollDown false and a reversed list.
        scrollDown = !bottom;
        ((LockableLayoutManager) binding.recyclerView.getLayoutManager()).setReverseLayout(bottom);
        // spanCount is read only after ManagerSpanHandler has been given the column count, and
        // notifyDataSetChanged rebinds every favourite under the new span.
        new ManagerSpanHandler(this).invoke(repository.getColumnCount());
        ((GridLayoutManager) favoritesView.contactsList.getLayoutManager()).setSpanCount(spanCount);
        favoritesAdapter.notifyDataSetChanged();
    }
}
