/*
 * Returns the activity's default ViewModelProvider.Factory when invoked; SettingsActivity passes
 * it as the factory producer of its ViewModelLazy, so the lookup happens at first use and not when
 * this object is built.
 */
package com.evsanix.cdm.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsActivityViewModelFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SettingsActivityViewModelFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
