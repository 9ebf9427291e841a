/*
 * Lazily yields the hosting activity's ViewModelStore to a fragment's view-model lookup, so every
 * fragment of that activity using this store reaches the same instance.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's ViewModelStore, which scopes the view model to the activity.
 * requireActivity throws if the fragment is not attached.
 */
public final class DialerSettingsStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public DialerSettingsStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        // The null check fails early with the expression named instead of passing null to the
        // lookup.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
