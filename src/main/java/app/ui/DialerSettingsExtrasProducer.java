/*
 * Lazily yields the hosting activity's default creation extras for a fragment's view-model lookup;
 * requireActivity throws IllegalStateException if the fragment is detached at that moment.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default creation extras, to match the activity-scoped store.
 */
public final class DialerSettingsExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public DialerSettingsExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
