/*
 * Runs the first WhatsApp-call action from the captured action list on click, taking the context
 * from the owning adapter, which must have it set by then.
 */
package app.calllog.ui;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.model.ActionItem;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppCallClickListener implements View.OnClickListener {
    public final List<ActionItem> actions;
    public final ContactActionsAdapter owner;

    public WhatsAppCallClickListener(List<ActionItem> actions, ContactActionsAdapter owner) {
        this.actions = actions;
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        Iterable actions = this.actions;
        ContactActionsAdapter owner2 = this.owner;

        Intrinsics.checkNotNullParameter(actions, "$actions");
        Intrinsics.checkNotNullParameter(owner2, "this$0");

        ActionItem result = null;

        // Scanning stops at the first WhatsApp-call entry, so later duplicates are ignored. An
        // empty list, or one without such an entry, leaves result null and the click has no
        // effect.
        for (ActionItem item : (Iterable<ActionItem>) actions) {
            if (item.type == ActionItem.ActionType.WhatsAppCall) {
                result = item;
                break;
            }
        }

        if (result != null) {
            Context context1 = owner2.context;
            if (context1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }

            result.perform(context1, 0);
        }
    }
}
