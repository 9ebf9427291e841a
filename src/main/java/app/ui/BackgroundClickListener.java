package app.ui;

import android.view.View;

import com.evsanix.cdm.R;

public final class BackgroundClickListener implements View.OnClickListener {
    public final FavoritesSettingsFragment fragment;

    public BackgroundClickListener(FavoritesSettingsFragment favoritesSettingsFragment) {
        this.fragment = favoritesSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FavoritesSettingsFragment favoritesSettingsFragment = this.fragment;
        int i = FavoritesSettingsFragment.defaultPosition;
        la.k_2.i(favoritesSettingsFragment, "this$0");
        // Navigates with null arguments, so the action_select_background destination must need
        // none.
        f3.l_2.e(favoritesSettingsFragment).j(R.id.action_select_background, null);
    }
}
