/*
 * A zero-argument function that hands back the hosting activity's default
 * ViewModelProvider.Factory, so that a fragment's lazily created view model is built by the same
 * factory the activity uses.
 */
package com.evsanix.cdm.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public DefaultViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Resolved at each invoke, so the fragment must already be attached or requireActivity
        // throws.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        // Throws with this expression text if the platform returns null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
