/*
 * A no-argument function passed as the extras producer to createViewModelLazy in ContactFragment;
 * it runs only when the view model is first read, and requireActivity() throws if the fragment is
 * detached then.
 */
package com.evsanix.cdm.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContactFragmentViewModelOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    public ContactFragmentViewModelOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // supplies the activity's creation extras for the shared view model
    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
