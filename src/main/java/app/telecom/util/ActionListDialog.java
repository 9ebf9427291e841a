/*
 * Shows the given ActionItem list in a Material alert dialog titled with R.string.select_number
 * and reports the user's choice through callbacks. show() builds an ArrayAdapter over the same
 * list that is stored in actions, so a row's position is also its index in actions. A row tap goes
 * to DialogItemClickListener, which calls onSelected and then dismisses the dialog. Every
 * dismissal goes to DialogDismissListener, which calls onCancel, so onCancel also runs after a
 * selection.
 */
package app.telecom.util;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.evsanix.cdm.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.model.ActionItem;

public final class ActionListDialog {
    public final List<ActionItem> actions;
    public final Function0<Unit> onCancel;
    public final Function1<ActionItem, Unit> onSelected;
    public final Context context;

    public ActionListDialog(Context context, List<ActionItem> actions, Function1<? super ActionItem, Unit> onSelected, Function0<Unit> onCancel) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        this.context = context;
        this.actions = actions;
        this.onSelected = (Function1<ActionItem, Unit>) onSelected;
        this.onCancel = onCancel;
    }

    public final void show() {
        List<ActionItem> list = actions;
        // select_dialog_item rows show each ActionItem's toString(), and the adapter keeps the
        // list order, so row position equals the index into actions.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_item, list);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(R.string.select_number);
        builder.setAdapter(arrayAdapter, new DialogItemClickListener(this));
        builder.setOnDismissListener(new DialogDismissListener(this));
        builder.create().show();
    }
}
