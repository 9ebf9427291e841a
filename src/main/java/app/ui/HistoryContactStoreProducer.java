/*
 * Lazily yields the hosting activity's ViewModelStore, so CallHistoryFragment and other fragments
 * of that activity using this store reach one ContactViewModel.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the activity's ViewModelStore, so ContactViewModel is shared within the activity.
 */
public final class HistoryContactStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public HistoryContactStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity() throws IllegalStateException if the fragment is not attached.
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        // A null store fails here with a message naming the expression instead of later inside the
        // lookup.
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
}
