/*
 * Click listener for the favorites settings screen that navigates to the background-selection
 * destination through the fragment's NavController, passing no arguments.
 */
package app.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.evsanix.cdm.R;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundClickListener implements View.OnClickListener {
    public final FavoritesSettingsFragment fragment;

    public BackgroundClickListener(FavoritesSettingsFragment favoritesSettingsFragment) {
        this.fragment = favoritesSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FavoritesSettingsFragment favoritesSettingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(favoritesSettingsFragment, "this$0");
        // findNavController needs the fragment to sit inside a navigation host, and navigate
        // throws if this action id is not reachable from the current destination.
        NavHostFragment.findNavController(favoritesSettingsFragment).navigate(R.id.action_select_background, null);
    }
}
