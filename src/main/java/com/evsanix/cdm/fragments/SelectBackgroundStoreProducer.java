/*
 * Supplies the view model lazy with the activity's view-model store, so a view model obtained this
 * way is shared by the activity and all its fragments that use the same store.
 */
package com.evsanix.cdm.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the view model lazy the activity's store. requireActivity throws if the fragment is not
 * attached when the view model is first read.
 */
public final class SelectBackgroundStoreProducer extends Lambda implements Function0{

    public final Fragment fragment;

    public SelectBackgroundStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        // Throws if the store is null, naming the expression in the message.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

}
