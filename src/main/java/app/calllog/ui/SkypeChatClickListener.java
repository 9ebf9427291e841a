/*
 * On click, finds the first SkypeChat entry in the captured action list and performs it with the
 * ContactActionsAdapter's context and the argument 0. When the list has no such entry, the click
 * does nothing. The list is scanned again on each click, so it reflects its contents at click
 * time.
 */
package app.calllog.ui;

import android.content.Context;
import android.view.View;

import app.model.ActionItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkypeChatClickListener implements View.OnClickListener {
    /**
     * Raw list that onClick casts to List<ActionItem>; an element of another type throws
     * ClassCastException during the scan.
     */
    public final List actions;
    public final ContactActionsAdapter host;

    @Override
    public final void onClick(View view) {
        List<ActionItem> actionList = (List<ActionItem>) this.actions;
        ContactActionsAdapter adapter = this.host;
        Intrinsics.checkNotNullParameter(actionList, "$actions");
        Intrinsics.checkNotNullParameter((Object) adapter, "this$0");
        // First action of this type, if any
        ActionItem action = null;
        for (ActionItem it : actionList) {
            if (it.type == ActionItem.ActionType.SkypeChat) {
                action = it;
                break;
            }
        }
        if (action != null) {
            Context targetContext = adapter.context;
            // The adapter's context is late-initialized, so clicking before it is set throws.
            if (targetContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            action.perform(targetContext, 0);
        }
    }

    public SkypeChatClickListener(List actions, ContactActionsAdapter host) {
        this.actions = actions;
        this.host = host;
    }
}
