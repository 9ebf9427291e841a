/*
 * Returns the activity's ViewModelStore each time it is invoked; as the store producer of
 * SettingsActivity's ViewModelLazy, it sets where the ActionsViewModel is kept, so the view model
 * lives as long as that store.
 */
package com.evsanix.cdm.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsActivityViewModelStore extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SettingsActivityViewModelStore(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
