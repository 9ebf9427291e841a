/*
 * Switch listener for the favorites settings screen that writes the new checked state straight
 * into the view model settings' divider flag: switching on stores true and switching off stores
 * false.
 */
package app.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FavoritesSettingsFragment fragment;

    public CheckedChangeListener(FavoritesSettingsFragment favoritesSettingsFragment) {
        this.fragment = favoritesSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FavoritesSettingsFragment favoritesSettingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(favoritesSettingsFragment, "this$0");
        favoritesSettingsFragment.getViewModel().settings.setDividers(isChecked);
    }
}
