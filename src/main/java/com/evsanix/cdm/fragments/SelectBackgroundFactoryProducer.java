/*
 * Supplies the view model lazy with the activity's default view-model factory, looked up from the
 * fragment's activity each time invoke runs, so the fragment need only be attached by the first
 * read.
 */
package com.evsanix.cdm.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectBackgroundFactoryProducer extends Lambda implements Function0{

    public final Fragment fragment;

    public SelectBackgroundFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Uses the activity's default factory, so store, extras and factory all come from the same
     * owner.
     */
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        // Throws if the factory is null, naming the expression in the message.
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

}
