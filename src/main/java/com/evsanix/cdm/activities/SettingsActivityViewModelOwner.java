package com.evsanix.cdm.activities;

import androidx.activity.ComponentActivity;

import ka.a_2;

import la.l_2;

/**
 * Extras producer for the settings ViewModelLazy. It is read only when the view model is first
 * created.
 */
public final class SettingsActivityViewModelOwner extends l_2 implements a_2 {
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
