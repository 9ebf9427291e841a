/*
 * Dials the row's first PhoneCall action with slot 2. ActionItem.perform maps 2 to the second
 * entry of getSimSlots. On a device where that list has only one entry, no account is attached and
 * the call goes out on the default account instead.
 */
package app.calllog.ui;

import android.view.View;

import app.model.ActionItem;

import java.util.List;

/**
 * The SIM 2 button of a phone row: calls the row's first number from the second SIM. A click does
 * nothing if the list has no number.
 */
public final class PhoneCallSim2ClickListener implements View.OnClickListener {
    public final List<ActionItem> actions;
    public final ContactActionsAdapter host;

    public PhoneCallSim2ClickListener(List<ActionItem> actions, ContactActionsAdapter host) {
        this.actions = actions;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        for (ActionItem it : actions) {
            if (it.type == ActionItem.ActionType.PhoneCall) {
                it.perform(host.context, 2);
                return;
            }
        }
    }
}
