/*
 * Returns the host activity's default ViewModelProvider.Factory when ContactFragment's view model
 * is first created; requireActivity() throws IllegalStateException if the fragment is not attached
 * at that moment.
 */
package com.evsanix.cdm.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContactFragmentViewModelFactory extends Lambda implements Function0 {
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
