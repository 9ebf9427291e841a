/*
 * Click listener that calls applyPosition(true) on the favorites settings fragment; it keeps no
 * state besides that fragment reference.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentToggleClickListener implements View.OnClickListener {
    public final FavoritesSettingsFragment fragment;

    public FragmentToggleClickListener(FavoritesSettingsFragment favoritesSettingsFragment) {
        this.fragment = favoritesSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FavoritesSettingsFragment favoritesSettingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(favoritesSettingsFragment, "this$0");
        favoritesSettingsFragment.applyPosition(true);
    }
}
