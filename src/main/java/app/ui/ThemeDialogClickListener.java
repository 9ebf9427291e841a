/*
 * Dialog item listener that closes the dialog and then reports the clicked item index, boxed as an
 * Integer, to ThemeDialogFragment's onThemeSelected function.
 */
package app.ui;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeDialogClickListener implements DialogInterface.OnClickListener {
    public final ThemeDialogFragment dialog;

    public ThemeDialogClickListener(ThemeDialogFragment themeDialogFragment) {
        this.dialog = themeDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ThemeDialogFragment themeDialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(themeDialogFragment, "this$0");
        // Dismiss runs before the callback, so the callback runs while the dialog is already
        // closing. Clicking the third item passes 2.
        dialogInterface.dismiss();
        themeDialogFragment.onThemeSelected.invoke(Integer.valueOf(i));
    }
}
