/*
 * A zero-argument function that returns the hosting activity's default view-model creation extras,
 * serving as the extras producer for activity-scoped view models.
 */
package com.evsanix.cdm.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityRequirer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityRequirer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only after attachment.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
