/*
 * Handles drag and drop for one circular action slot on the action settings screen. A drag carries
 * either another slot's CircularImageView or a bare ActionType as local state. Entering a slot
 * previews the swap by changing icons, and leaving restores them. Dropping commits the new actions
 * both to the views and to the owner fragment's settings, keyed by each slot's direction.
 */
package app.ui;

import android.view.DragEvent;
import android.view.View;

import app.model.ActionItem;
import app.model.ActionItem.ActionType;

import com.evsanix.cdm.views.CircularImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CircleDragListener implements View.OnDragListener {
    public final CircularImageView circle;
    public final ActionSettingsFragment owner;

    public CircleDragListener(CircularImageView circularImageView, ActionSettingsFragment actionSettingsFragment) {
        circle = circularImageView;
        owner = actionSettingsFragment;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        CircularImageView cir = circle;
        ActionSettingsFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(cir, "$cir");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The actions are DragEvent constants: 1 started, 3 drop, 5 entered and 6 exited; any
        // other event returns false.
        int action = event.getAction();
        if (action != 1) {
            if (action != 3) {
                Object localState;
                int resource;
                if (action != 5) {
                    if (action != 6) {
                        return false;
                    }

                    // On exit both icons go back to their own actions, which undoes the preview
                    // made on entry.
                    localState = event.getLocalState();
                    if (localState instanceof CircularImageView) {
                        CircularImageView dragged = (CircularImageView) localState;
                        dragged.setImageResource(ActionItem.Companion.iconFor(dragged.getAction()));
                    }

                    resource = ActionItem.Companion.iconFor(cir.getAction());
                } else {
                    localState = event.getLocalState();
                    ActionType hovered;
                    if (localState instanceof CircularImageView) {
                        CircularImageView dragged = (CircularImageView) localState;
                        // On entry the dragged slot shows this slot's icon and this slot shows the
                        // dragged action's icon, so the user sees the swap before dropping;
                        // unknown local state is ignored but still returns true.
                        dragged.setImageResource(ActionItem.Companion.iconFor(cir.getAction()));
                        hovered = dragged.getAction();
                    } else {
                        if (!(localState instanceof ActionType)) {
                            return true;
                        }

                        hovered = (ActionType) localState;
                    }

                    resource = ActionItem.Companion.iconFor(hovered);
                }

                cir.setImageResource(resource);
                return true;
            }

            Object localState = event.getLocalState();

            if (localState instanceof CircularImageView) {
                // A slot-to-slot drop swaps the two actions, and both directions are saved because
                // both slots changed.
                ActionType previous = cir.getAction();
                CircularImageView dragged = (CircularImageView) localState;
                cir.setAction(dragged.getAction());
                dragged.setAction(previous);
                owner.getSettings().setAction(cir.getDirection(), cir.getAction());
                owner.getSettings().setAction(dragged.getDirection(), dragged.getAction());
            } else if (localState instanceof ActionType) {
                ActionType type = (ActionType) localState;
                cir.setAction(type);
                owner.getSettings().setAction(cir.getDirection(), type);
            }

            return true;
        } else {
            // The drag is accepted only for the two known payloads, so other drags send no further
            // events to this listener.
            Object localState = event.getLocalState();
            return localState instanceof CircularImageView || localState instanceof ActionType;
        }
    }
}
