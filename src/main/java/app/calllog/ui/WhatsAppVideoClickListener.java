/*
 * Performs the first WhatsApp-video action from the captured action list when its view is clicked,
 * using the owning adapter's context.
 */
package app.calllog.ui;

import android.content.Context;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import app.model.ActionItem;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppVideoClickListener implements View.OnClickListener {
    public final List actions;
    public final ContactActionsAdapter owner;

    public WhatsAppVideoClickListener(List actions, ContactActionsAdapter owner) {
        this.actions = actions;
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        Iterable actions = this.actions;
        ContactActionsAdapter owner = this.owner;

        // A null list or adapter makes the click throw here, before any scan.
        Intrinsics.checkNotNullParameter(actions, "$actions");
        Intrinsics.checkNotNullParameter(owner, "this$0");

        Iterator<ActionItem> iterator = ((List<ActionItem>) actions).iterator();
        ActionItem found = null;

        while (iterator.hasNext()) {
            ActionItem item = iterator.next();

            // Entries are checked by type in list order, so with video entries at positions 1 and
            // 3 only position 1 runs; no match leaves found null and the click is ignored.
            if (item.type == ActionItem.ActionType.WhatsAppVideo) {
                found = item;
                break;
            }
        }

        if (found != null) {
            Context context = owner.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            found.perform(context, 0);
        }
    }
}
