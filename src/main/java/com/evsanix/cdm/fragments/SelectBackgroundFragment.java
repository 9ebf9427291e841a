/*
 * Shows the built-in background drawables in a single-column list and lets the user replace the
 * background with an image chosen through the system document picker. onCreateView attaches an
 * observer to the view model's favoriteIds and then publishes the drawable list into it. Choosing
 * the default entry launches the picker, whose result goes to the handler registered at
 * construction. A picked URI is saved, the screen is closed and the host activity is recreated.
 */
package com.evsanix.cdm.fragments;

import kotlin.collections.CollectionsKt;

import app.calllog.ui.BackgroundAdapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DualListBinding;

import com.evsanix.cdm.R;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import androidx.navigation.fragment.FragmentKt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.ImagesObserver;
import app.ui.PickerResultHandler;

import app.viewmodel.ActionsViewModel;

public final class SelectBackgroundFragment extends Fragment implements BackgroundAdapter.BackgroundListener {
    /**
     * Lazy holder: the view model is built only on the first getValue, using the supplied store,
     * creation-extras and factory producers.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActionsViewModel.class), new SelectBackgroundStoreProducer(this), new SelectBackgroundExtrasProducer(this), new SelectBackgroundFactoryProducer(this));

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires; launch can then be called from the listener callback
     * below.
     */
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(new StartActivityForResult(), new PickerResultHandler(this));


    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = inflater.inflate(R.layout.fragment_select_background, container, false);
        Objects.requireNonNull(inflate, "rootView");
        // The layout's root must itself be the RecyclerView, or this cast throws; that is why the
        // same view is passed as both root and list to the binding.
        final RecyclerView recyclerView = (RecyclerView) inflate;
        final DualListBinding dualListBinding = new DualListBinding(recyclerView, recyclerView);
        // Span count 1 with orientation 1 (vertical) and no reversal makes the grid a single
        // vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), 1, 1, false));
        // The observer is attached before the value is set so the list below reaches it, and it is
        // tied to the view lifecycle rather than the fragment's.
        this.getViewModel().favoriteIds.observe(this.getViewLifecycleOwner(), new ImagesObserver(dualListBinding, this));
        this.getViewModel().favoriteIds.setValue(CollectionsKt.listOf(new Integer[]{R.drawable.background_1, R.drawable.background_2, R.drawable.background_3, R.drawable.background_4, R.drawable.background_5, R.drawable.background_6, R.drawable.background_7, R.drawable.background_8, R.drawable.background_9, R.drawable.background_10, R.drawable.background_11}));
        RecyclerView root = recyclerView;
        return root;
    }

    @Override
    public final void onImagePicked(final Uri uri) {
        this.getViewModel().repository.saveBackground(uri);
        FragmentKt.findNavController(this).navigateUp();
        final Activity activity = this.getActivity();
        // Skipped when the fragment is no longer attached and getActivity returns null.
        if (activity != null) activity.recreate();
    }

    @Override
    public final void onDefaultPicked() {
        // OPEN_DOCUMENT with the openable category and an image MIME type limits the picker to
        // images whose content can be opened as a stream.
        this.pickImageLauncher.launch(new Intent("android.intent.action.OPEN_DOCUMENT").addCategory("android.intent.category.OPENABLE").setType("image/*"));
    }

    public final ActionsViewModel getViewModel() {
        return (ActionsViewModel) viewModel.getValue();
    }

}
