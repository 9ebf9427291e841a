/*
 * Runs the email action it was built with when its view is clicked, taking the Context from the
 * owning adapter at click time rather than at construction.
 */
package app.calllog.ui;

import android.content.Context;
import android.view.View;

import app.model.ActionItem;
import kotlin.jvm.internal.Intrinsics;

public final class EmailClickListener implements View.OnClickListener {
    public final ActionItem email;
    public final ContactActionsAdapter owner;

    public EmailClickListener(ActionItem email, ContactActionsAdapter owner) {
        this.email = email;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ActionItem email = this.email;
        ContactActionsAdapter owner = this.owner;

        Intrinsics.checkNotNullParameter(email, "$email");
        Intrinsics.checkNotNullParameter(owner, "this$0");

        // The adapter's context must be set before the view can be clicked; if it is still null,
        // the click throws instead of performing the action.
        Context context = owner.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        email.perform(context, 0);
    }
}
