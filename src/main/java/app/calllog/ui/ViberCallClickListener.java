/*
 * A click listener with two behaviours chosen by kind. Kind 0 finds the first Viber-call action in
 * payload and performs it with the owning adapter's context. Any other kind treats payload as a
 * Snackbar and owner as a wrapped click listener, forwarding the click and then dismissing the
 * bar. The casts are unchecked, so payload and owner must match kind or the click throws
 * ClassCastException.
 */
package app.calllog.ui;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.model.ActionItem;
import kotlin.jvm.internal.Intrinsics;

public final class ViberCallClickListener implements View.OnClickListener {
    /**
     * 0 selects the action-list branch; every other value, for example 1, selects the snackbar
     * branch.
     */
    public final int kind;
    public final Object payload;
    public final Object owner;

    public ViberCallClickListener(Object payload, Object owner, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: { // ViberCall list logic
                List actions = (List) payload;
                ContactActionsAdapter owner = (ContactActionsAdapter) this.owner;

                Intrinsics.checkNotNullParameter(actions, "$actions");
                Intrinsics.checkNotNullParameter(owner, "this$0");

                Iterator<ActionItem> iterator = ((List<ActionItem>) actions).iterator();
                ActionItem found = null;

                while (iterator.hasNext()) {
                    ActionItem item = iterator.next();

                    if (item.type == ActionItem.ActionType.ViberCall) {
                        found = item;
                        break;
                    }
                }

                // With no Viber-call entry the click is ignored; a found entry still needs the
                // adapter's context to be set, or the click throws.
                if (found != null) {
                    Context context = owner.context;

                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }

                    found.perform(context, 0);
                }

                return;
            }

            default: {
                BaseTransientBottomBar snackbar = (Snackbar) payload;
                View.OnClickListener listener = (View.OnClickListener) owner;
                // A null snackbar fails the click here, before the wrapped listener is called.
                Objects.requireNonNull(snackbar);

                // The wrapped listener runs first, so if it throws, snackbar.dismiss() is not reached.
                listener.onClick(v);
                snackbar.dismiss();
                return;
            }
        }

    }
}
