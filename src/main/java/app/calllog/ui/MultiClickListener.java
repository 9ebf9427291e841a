/*
 * One click listener whose behaviour is chosen by mode. Mode 0 treats payload as an action list
 * and owner as the adapter whose context runs the first phone-call action. Any other mode hands
 * the payload, the owner as a Dialog and the clicked view to pv0.g. The casts are unchecked, so a
 * payload or owner that does not match the mode only fails, with ClassCastException, when the view
 * is clicked.
 */
package app.calllog.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.yandex.mobile.ads.impl.pv0;

import java.util.List;

import app.model.ActionItem;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {

    public final int mode;
    public final Object payload; // Contains action list or pv0
    public final Object owner;   // ContactActionsAdapter or Dialog

    /**
     * @param payload the action list or the pv0 instance
     * @param owner the adapter or dialog
     * @param mode 0 = phone call, any other value = dialog click
     */
    public MultiClickListener(Object payload, Object owner, int mode) {
        this.payload = payload;
        this.owner = owner;
        this.mode = mode;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                List<ActionItem> actions = (List<ActionItem>) payload;
                ContactActionsAdapter adapter = (ContactActionsAdapter) owner;
                Intrinsics.checkNotNullParameter(actions, "$actions");
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                // Only the first phone-call entry in list order runs; a list without one makes the
                // click do nothing.
                ActionItem action = null;
                for (ActionItem item : actions) {
                    if (item.type == ActionItem.ActionType.PhoneCall) {
                        action = item;
                        break;
                    }
                }

                if (action != null) {
                    Context context = adapter.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    action.perform(context, 0);
                }
                break;
            }

            default:
                // Every mode other than 0, such as 1 or -1, lands here, so payload must be a pv0
                // and owner a Dialog.
                pv0.g((pv0) payload, (Dialog) owner, view);
                break;
        }
    }
}
