/*
 * Returns the host activity's ViewModelStore, so ContactFragment's view model is kept in the
 * activity's store and outlasts the fragment; the lookup runs at invoke time and needs the
 * fragment attached.
 */
package com.evsanix.cdm.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContactFragmentViewModelStore extends Lambda implements Function0 {
    public final Fragment fragment;

    public ContactFragmentViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
