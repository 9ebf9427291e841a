/*
 * Picks the first entry that is a PhoneCall or an Sms action and builds a fresh Sms ActionItem
 * from its id, value and description, so a phone number opens a message to that same number.
 * perform gets slot 0, which the Sms branch never reads.
 */
package app.calllog.ui;

import android.view.View;

import app.model.ActionItem;

import java.util.List;

/**
 * The SMS button of a phone row: writes a message to the row's first number. A click does nothing
 * if the list has no number.
 */
public final class SmsClickListener implements View.OnClickListener {
    public final List<ActionItem> actions;
    public final ContactActionsAdapter host;

    public SmsClickListener(List<ActionItem> actions, ContactActionsAdapter host) {
        this.actions = actions;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        for (ActionItem it : actions) {
            if (it.type == ActionItem.ActionType.PhoneCall || it.type == ActionItem.ActionType.Sms) {
                new ActionItem(it.id, ActionItem.ActionType.Sms, it.value, it.description).perform(host.context, 0);
                return;
            }
        }
    }
}
