/*
 * Click listener that opens a new ThemeDialogFragment on the favorites settings fragment's parent
 * fragment manager under the tag "Select theme". It gives the dialog a ThemeChangeHandler bound to
 * that fragment to receive the chosen index, and each click builds a fresh dialog instance.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ThemePickerClickListener implements View.OnClickListener {
    public final FavoritesSettingsFragment fragment;

    public ThemePickerClickListener(FavoritesSettingsFragment favoritesSettingsFragment) {
        this.fragment = favoritesSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FavoritesSettingsFragment favoritesSettingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(favoritesSettingsFragment, "this$0");
        new ThemeDialogFragment(new ThemeChangeHandler(favoritesSettingsFragment)).show(favoritesSettingsFragment.getParentFragmentManager(), "Select theme");
    }
}
