/*
 * Click listener for ActionListDialog rows that passes the tapped ActionItem to onSelected and
 * then closes the dialog.
 */
package app.telecom.util;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final ActionListDialog dialog;

    public DialogItemClickListener(ActionListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ActionListDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // which is the adapter position, and it is a valid index because the adapter was built
        // from this same list.
        dialog.onSelected.invoke(dialog.actions.get(which));
        // Dismissing here also fires DialogDismissListener, and with it onCancel.
        dialogInterface.dismiss();
    }
}
