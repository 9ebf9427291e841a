/*
 * Performs the first Viber-chat action in a contact's action list when the view is clicked, using
 * the owning adapter's context. The list and adapter are fixed at construction, and the list is
 * scanned on each click.
 */
package app.calllog.ui;

import android.content.Context;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import app.model.ActionItem;
import kotlin.jvm.internal.Intrinsics;

public final class ViberChatClickListener implements View.OnClickListener {
    public final List actions;
    public final ContactActionsAdapter owner;

    public ViberChatClickListener(List actions, ContactActionsAdapter owner) {
        this.actions = actions;
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        Iterable actions = this.actions;
        ContactActionsAdapter owner = this.owner;

        Intrinsics.checkNotNullParameter(actions, "$actions");
        Intrinsics.checkNotNullParameter(owner, "this$0");

        Iterator<ActionItem> it = ((List<ActionItem>) actions).iterator();
        ActionItem found = null;

        while (it.hasNext()) {
            ActionItem item = it.next();

            // Only the first matching entry is used. If there is none, the click does nothing; if
            // there is a match but the adapter context is unset, the click throws.
            if (item.type == ActionItem.ActionType.ViberChat) {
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
