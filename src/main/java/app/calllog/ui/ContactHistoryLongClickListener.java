/*
 * A long press on a call row stores that call as the adapter's selectedCall, rebinds just that
 * row, and opens a popup menu anchored to the row's end edge. Item clicks in the popup go to
 * ContactHistoryMenuItemClickListener with the same adapter and call. Dismissal goes to
 * PopupDismissListener. The selection therefore lives in adapter.selectedCall from the long press
 * until the menu closes.
 */
package app.calllog.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;

import app.calllog.CallHistoryItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.evsanix.cdm.R;

/**
 * A long press on a call row highlights that row and opens its context menu.
 */
public final class ContactHistoryLongClickListener implements View.OnLongClickListener {
    public final ContactHistoryAdapter adapter;
    public final CallHistoryItem call;

    public ContactHistoryLongClickListener(ContactHistoryAdapter adapter, CallHistoryItem call) {
        this.adapter = adapter;
        this.call = call;
    }

    @Override
    public boolean onLongClick(View v) {
        // Each check throws if its value is null, before any selection or menu work starts.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(call, "$call");
        Intrinsics.checkNotNullExpressionValue(v, "it");

        Context context = v.getContext();
        // Selection is set before the row is redrawn, so the rebind paints it with selectedColor.
        // PopupDismissListener clears it again.
        adapter.selectedCall = call;
        // The row is found by the call's position in adapter.calls, and only that one row is
        // rebound, not the whole list.
        int index = CollectionsKt.indexOf(adapter.calls, call);
        adapter.notifyItemChanged(index);

        PopupMenu popup = new PopupMenu(context, v, Gravity.END);
        new SupportMenuInflater(context).inflate(R.menu.contact_history_context_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new ContactHistoryMenuItemClickListener(adapter, call));

        popup.setOnDismissListener(new PopupDismissListener(adapter));

        popup.setForceShowIcon(true);
        popup.show();

        // Returning true consumes the long press, so no ordinary click follows.
        return true;
    }
}
