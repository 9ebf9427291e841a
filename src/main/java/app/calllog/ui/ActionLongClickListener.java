/*
 * Starts dragging an action icon on a long press, after a short vibration. The drag carries the
 * action type twice: as plain clip text holding the enum name, and as local state. A drop target
 * in the same app can therefore read the enum directly.
 */
package app.calllog.ui;

import android.content.ClipData;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import app.model.ActionItem;
import app.telecom.util.SwipeUtils;

import com.evsanix.cdm.views.CircularImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLongClickListener implements View.OnLongClickListener {

    /**
     * Icon the drag starts from; the shadow itself is built from the pressed view passed to
     * onLongClick.
     */
    public final CircularImageView view;
    public final ActionItem.ActionType actionType;

    public ActionLongClickListener(CircularImageView view, ActionItem.ActionType actionType) {
        this.view = view;
        this.actionType = actionType;
    }

    @Override
    public final boolean onLongClick(View it) {
        CircularImageView imageView = this.view;
        ActionItem.ActionType type = this.actionType;
        Intrinsics.checkNotNullParameter((Object) imageView, "$this_with");
        Intrinsics.checkNotNullParameter((Object) type, "$actionType");
        SwipeUtils.SwipeHelper swipeHelper = SwipeUtils.helper;
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // Looks up the Vibrator from the pressed view's context and hands it to the shared swipe
        // helper for a short buzz.
        Vibrator systemService = context.getSystemService(Vibrator.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(Vibrator::class.java)");
        swipeHelper.vibrateShort(systemService);
        // Returns what startDrag returns, so the long press counts as handled only if the drag
        // actually began.
        return imageView.startDrag(ClipData.newPlainText(type.name(), type.name()), new View.DragShadowBuilder(it), type, 0);
    }
}
