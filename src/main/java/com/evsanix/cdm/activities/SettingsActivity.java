package com.evsanix.cdm.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.call.ui.WallpaperActivity;

import com.evsanix.cdm.R;

import la.x;

import app.viewmodel.ActionsViewModel;

import w6.c_2;

/**
 * Settings screen. The ActionsViewModel is created lazily from this activity's own store, factory
 * and creation extras.
 */
public final class SettingsActivity extends WallpaperActivity implements c_2 {
    public final ViewModelLazy viewModel;

    public SettingsActivity() {
        super();
        SettingsActivityViewModelFactory settingsActivityViewModelFactory = new SettingsActivityViewModelFactory(this);
        // Nothing is built here. The producers run on the first getValue(), which must come after
        // the activity is attached to its application.
        this.viewModel = new ViewModelLazy<>(x.a(ActionsViewModel.class), new SettingsActivityViewModelStore(this), settingsActivityViewModelFactory, new SettingsActivityViewModelOwner(this));
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        x5.a_2.a().a("activity_settings", Bundle.EMPTY);
        setContentView(R.layout.activity_settings);
    }

    @Override
    public void u() {
    }

    @Override
    public void n(int color) {
        ((ActionsViewModel) this.viewModel.getValue()).repository.c(color);
        ((ActionsViewModel) this.viewModel.getValue()).borderColor.k(color);
        x5.a_2.a().a("favorites_border_color", Bundle.EMPTY);
    }
}
