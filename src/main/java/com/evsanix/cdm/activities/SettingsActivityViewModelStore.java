package com.evsanix.cdm.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ka.a_2;

import la.l_2;

/**
 * Store producer. The view model lives in this activity's ViewModelStore, so it survives
 * configuration changes of the activity.
 */
public final class SettingsActivityViewModelStore extends l_2 implements a_2 {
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
