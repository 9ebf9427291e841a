/*
 * Lazily yields the hosting activity's default ViewModelProvider.Factory, used with the activity's
 * store and extras producers when a fragment looks up its activity-scoped view model.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default factory. Store, extras and factory must come from the same owner
 * for the shared view model to be created consistently.
 */
public final class ActionSettingsFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActionSettingsFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Runs lazily on first view model access and throws if the fragment is detached.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        // A null factory fails here with an exception naming the expression, instead of a null
        // reaching the view-model lookup.
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
