/*
 * Supplies the view model lazy with creation extras from the fragment's activity, looked up each
 * time invoke runs rather than at construction.
 */
package com.evsanix.cdm.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectBackgroundExtrasProducer extends Lambda implements Function0{

    public final Fragment fragment;

    public SelectBackgroundExtrasProducer(Fragment fragment) {
        // Arity 0, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    /**
     * Uses the activity's default extras, to match the activity-scoped store and factory.
     */
    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

}
