package com.evsanix.cdm.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ka.a_2;

import la.l_2;

/**
 * Uses the activity's default factory, matching the activity-level store. requireActivity() throws
 * when detached.
 */
public final class ContactFragmentViewModelFactory extends l_2 implements a_2 {
    public final Fragment fragment;

    public ContactFragmentViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
