/*
 * A no-argument function object that returns the activity's default creation extras;
 * SettingsActivity hands it to its ViewModelLazy, so the lookup waits until the view model is
 * first requested.
 */
package com.evsanix.cdm.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsActivityViewModelOwner extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SettingsActivityViewModelOwner(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    // supplies the creation extras for the view model
    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
