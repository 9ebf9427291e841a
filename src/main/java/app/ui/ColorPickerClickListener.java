package app.ui;

import android.view.View;

import com.evsanix.cdm.R;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final FavoritesSettingsFragment fragment;

    public ColorPickerClickListener(FavoritesSettingsFragment favoritesSettingsFragment) {
        this.fragment = favoritesSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FavoritesSettingsFragment favoritesSettingsFragment = this.fragment;
        int i = FavoritesSettingsFragment.defaultPosition;
        la.k_2.i(favoritesSettingsFragment, "this$0");
        ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder();
        Integer color = favoritesSettingsFragment.getViewModel().settings.getBorderColor();
        // The picker starts from the saved border color. With none saved (null), it falls back to
        // the theme's civ_border_color attribute.
        builder.d = color != null ? color.intValue() : aa.c_2.d(favoritesSettingsFragment.b0(), R.attr.civ_border_color);
        androidx.fragment.app.s_2 activity = favoritesSettingsFragment.j();
        // "color-picker-dialog" is the tag the picker is added under in the activity's fragment
        // manager.
        builder.a().p0(activity.D(), "color-picker-dialog");
    }
}
