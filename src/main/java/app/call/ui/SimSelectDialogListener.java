/*
 * Handles a click in a SIM choice dialog: the clicked position picks an entry from the accounts
 * list given at construction, which is logged, passed to onSelect, and then the dialog is
 * dismissed.
 */
package app.call.ui;

import android.content.DialogInterface;

import java.util.List;

import kotlin.jvm.functions.Function1;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class SimSelectDialogListener implements DialogInterface.OnClickListener {

    public final List accounts;

    public final Function1 onSelect;

    public SimSelectDialogListener(List accounts, Function1 onSelect) {
        this.accounts = accounts;
        this.onSelect = onSelect;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        List list = this.accounts;
        Function1 callback = this.onSelect;
        Intrinsics.checkNotNullParameter(callback, "$onSelect");
        Logger.INSTANCE.log(new StringBuilder("Выбран SIM -> ").append(list.get(index)).toString());
        // The index comes straight from the dialog, so the list must match the dialog's items in
        // order and length.
        Object account = list.get(index);
        Intrinsics.checkNotNullExpressionValue(account, "accounts[index]");
        callback.invoke(account);
        dialogInterface.dismiss();
    }
}
