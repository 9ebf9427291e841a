package com.evsanix.cdm.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import ka.a_2;

import la.l_2;

/**
 * Uses the host activity's store, so the view model outlives this fragment. requireActivity()
 * throws if the fragment is not attached.
 */
public final class ContactFragmentViewModelStore extends l_2 implements a_2 {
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
