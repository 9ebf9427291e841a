/*
 * Shows the settings screen and receives the result of a color picker dialog. The constructor
 * builds a lazily created ActionsViewModel from three producer objects. onColorSelected passes the
 * picked color to that view model's repository and to its borderColor. Each onCreate and each
 * picked color also logs an analytics event.
 */
package com.evsanix.cdm.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.call.ui.WallpaperActivity;

import com.evsanix.cdm.R;

import kotlin.jvm.internal.Reflection;

import app.viewmodel.ActionsViewModel;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

public final class SettingsActivity extends WallpaperActivity implements ColorPickerDialogListener {
    /**
     * Created on the first getValue() call and kept in the activity's ViewModelStore, so later
     * calls get the same ActionsViewModel instance.
     */
    public final ViewModelLazy viewModel;

    public SettingsActivity() {
        super();
        SettingsActivityViewModelFactory settingsActivityViewModelFactory = new SettingsActivityViewModelFactory(this);
        // The store, factory and creation-extras lookups are wrapped in producers so they run only
        // at the first getValue(), after the activity is attached.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ActionsViewModel.class), new SettingsActivityViewModelStore(this), settingsActivityViewModelFactory, new SettingsActivityViewModelOwner(this));
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        app.analytics.Analytics.getInstance().logEvent("activity_settings", Bundle.EMPTY);
        setContentView(R.layout.activity_settings);
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        ((ActionsViewModel) this.viewModel.getValue()).repository.setSlot(color);
        ((ActionsViewModel) this.viewModel.getValue()).borderColor.postValue(color);
        app.analytics.Analytics.getInstance().logEvent("favorites_border_color", Bundle.EMPTY);
    }
}
