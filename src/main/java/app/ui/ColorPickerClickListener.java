/*
 * Opens a color picker dialog for the favorites settings. The dialog starts on the saved border
 * color or, when none is saved, on the theme's civ_border_color attribute. It is shown on the
 * activity's support fragment manager under the tag "color-picker-dialog".
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evsanix.cdm.R;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final FavoritesSettingsFragment fragment;

    public ColorPickerClickListener(FavoritesSettingsFragment favoritesSettingsFragment) {
        this.fragment = favoritesSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        FavoritesSettingsFragment favoritesSettingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(favoritesSettingsFragment, "this$0");
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        Integer color = favoritesSettingsFragment.getViewModel().settings.getBorderColor();
        // A null saved color falls back to the resolved theme attribute, so the builder gets a
        // real int instead of the code unboxing null.
        builder.setColor(color != null ? color.intValue() : core.ContextHelper.getAttrColor(favoritesSettingsFragment.requireContext(), R.attr.civ_border_color));
        // The activity is dereferenced on the next line without a check, so this click must arrive
        // while the fragment is attached.
        FragmentActivity activity = favoritesSettingsFragment.getActivity();
        builder.create().show(activity.getSupportFragmentManager(), "color-picker-dialog");
    }
}
