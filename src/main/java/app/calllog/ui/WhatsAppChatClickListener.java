/*
 * On click, picks the first WhatsApp-chat entry from the captured action list and performs it with
 * the owning adapter's context.
 */
package app.calllog.ui;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.model.ActionItem;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppChatClickListener implements View.OnClickListener {
    public final List<ActionItem> actions;
    public final ContactActionsAdapter owner;

    public WhatsAppChatClickListener(List<ActionItem> actions, ContactActionsAdapter owner) {
        this.actions = actions;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        List<ActionItem> actions = this.actions;
        ContactActionsAdapter owner = this.owner;

        Intrinsics.checkNotNullParameter(actions, "$actions");
        Intrinsics.checkNotNullParameter(owner, "this$0");

        ActionItem result = null;
        // A list with several WhatsApp-chat entries only ever runs the first; with none, nothing
        // happens.
        for (ActionItem item : actions) {
            if (item.type == ActionItem.ActionType.WhatsAppChat) {
                result = item;
                break;
            }
        }

        if (result != null) {
            // The context is read at click time, so the adapter must have it set before the view
            // can be clicked; otherwise the click throws.
            Context context = owner.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            result.perform(context, 0);
        }
    }
}
