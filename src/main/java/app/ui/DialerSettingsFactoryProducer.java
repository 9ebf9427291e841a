/*
 * Lazily yields the hosting activity's default ViewModelProvider.Factory to a fragment's
 * activity-scoped view-model lookup; it runs on first access and throws through requireActivity
 * when the fragment is detached.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default factory, which builds ActionsViewModel only when the activity
 * store does not hold one yet.
 */
public final class DialerSettingsFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public DialerSettingsFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        // A null factory fails here with an exception naming the expression.
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
