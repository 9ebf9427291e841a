/*
 * Dismiss listener for ActionListDialog that turns any dismissal of the dialog into a call to its
 * onCancel callback.
 */
package app.telecom.util;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ActionListDialog dialog;

    public DialogDismissListener(ActionListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ActionListDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // This runs on every dismissal, including the one triggered after an item click, so
        // onCancel follows onSelected.
        dialog.onCancel.invoke();
    }
}
