/*
 * A zero-argument function that supplies the hosting activity's ViewModelStore, so that a view
 * model created lazily for a fragment is stored in and shared through the activity rather than the
 * fragment.
 */
package com.evsanix.cdm.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Looked up at each invoke; requireActivity throws if the fragment is detached.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        // Throws with this expression text if the store is null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
