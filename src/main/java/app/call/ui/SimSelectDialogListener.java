package app.call.ui;

import android.content.DialogInterface;

import com.evsanix.cdm.activities.DialActivity;

import java.util.List;

import functions.Action1;
import logging.Logger;
import runtime.Checks;

public final class SimSelectDialogListener implements DialogInterface.OnClickListener {

    public final List accounts;

    public final Action1 onSelect;

    public SimSelectDialogListener(List accounts, Action1 onSelect) {
        this.accounts = accounts;
        this.onSelect = onSelect;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        List list = this.accounts;
        Action1 callback = this.onSelect;
        int requestCode = DialActivity.REQUEST_CODE;
        Checks.checkParameter(callback, "$onSelect");
        // An index outside accounts throws IndexOutOfBoundsException before the callback runs.
        Logger.ROOT.log(android.support.v4.media.b_2.a("Выбран SIM -> ").append(list.get(index)).toString());
        Object account = list.get(index);
        Checks.checkExpression(account, "accounts[index]");
        callback.invoke(account);
        // Dismissed only after the callback has received the chosen account.
        dialogInterface.dismiss();
    }
}
