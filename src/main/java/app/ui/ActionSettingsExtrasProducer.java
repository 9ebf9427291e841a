/*
 * Lazily yields the hosting activity's default creation extras for a fragment's view-model lookup;
 * requireActivity makes the call throw IllegalStateException when the fragment is detached.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies creation extras from the activity, matching the activity-scoped store and factory.
 */
public final class ActionSettingsExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActionSettingsExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
