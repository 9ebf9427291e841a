/*
 * Turns a click in a call row's context menu into one call of one of the adapter's two callbacks,
 * each with a single argument. It returns whether the item was handled. On every click the two
 * Object fields are cast back to the adapter and the call; the instance built by
 * ContactHistoryLongClickListener holds exactly those two types.
 */
package app.calllog.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.calllog.CallHistoryItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.evsanix.cdm.R;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.yl;

/**
 * Context menu handler for a call row. adapter and call are typed Object because invoke reuses
 * them as other types.
 */
public final class ContactHistoryMenuItemClickListener implements
        PopupMenu.OnMenuItemClickListener, h60.a_2 {
    public final Object adapter;
    public final Object call;

    public ContactHistoryMenuItemClickListener(Object adapter, Object call) {
        this.adapter = adapter;
        this.call = call;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ContactHistoryAdapter adapter2 = (ContactHistoryAdapter) this.adapter;
        CallHistoryItem call = (CallHistoryItem) this.call;
        Object argument = call;
        // Both checks throw if the adapter or the call is null, before any callback runs.
        Intrinsics.checkNotNullParameter(adapter2, "this$0");
        Intrinsics.checkNotNullParameter(argument, "$call");

        int itemId = item.getItemId();
        Function1 callback;

        // Delete passes the call itself to onDeleteCall, while purge passes the call's contact to
        // onPurgeContact. Any other menu item is ignored.
        if (itemId == R.id.delete_call_item) {
            callback = adapter2.onDeleteCall;
        } else if (itemId == R.id.purge_contact_history) {
            callback = adapter2.onPurgeContact;
            argument = call.contact;
        } else {
            // false tells PopupMenu the item was not handled here.
            return false;
        }
        callback.invoke(argument);
        return true;
    }

    @Override
    public final void invoke(Object p0) {
        km.o((i8.a_2) adapter, (yl) call, (i8) p0);
    }
}
