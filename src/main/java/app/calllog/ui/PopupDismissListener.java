/*
 * A shared callback whose target type depends on which interface is called. On popup dismissal it
 * clears the owning adapter's selected call and refreshes that row. On invoke it passes the target
 * and argument to km.j.
 */
package app.calllog.ui;

import androidx.appcompat.widget.PopupMenu;

import app.calllog.CallHistoryItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8;
import com.yandex.mobile.ads.impl.km;

/**
 * One class serves two callbacks. target must be a ContactHistoryAdapter for onDismiss and an i8.a_2
 * for invoke.
 */
public final class PopupDismissListener implements
        PopupMenu.OnDismissListener, h60.a_2 {
    public final Object target;

    public PopupDismissListener(Object item) {
        this.target = item;
    }

    @Override
    public final void onDismiss(PopupMenu menu) {
        ContactHistoryAdapter owner = (ContactHistoryAdapter) target;
        Intrinsics.checkNotNullParameter(owner, "this$0");

        CallHistoryItem selected = owner.selectedCall;
        if (selected != null) {
            // indexOf looks the selected call up in calls when the popup is dismissed, so the row
            // refreshed is wherever that call sits at that moment.
            owner.notifyItemChanged(CollectionsKt.indexOf(owner.calls, selected));
        }

        owner.selectedCall = null;
    }

    @Override
    public final void invoke(Object p0) {
        km.j((i8.a_2) target, (i8) p0);
    }
}
