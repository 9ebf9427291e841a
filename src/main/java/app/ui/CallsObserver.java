/*
 * Observes the call-history list and pushes each new list into the manager fragment's call
 * adapter. The adapter's list is swapped first. DiffUtil then compares the old and new lists and
 * dispatches only the changed ranges to the adapter's update callback.
 */
package app.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import app.calllog.CallHistoryItem;
import app.calllog.ui.CallDiffCallback;
import app.calllog.ui.CallHistoryAdapter;
import callbacks.ValueListener;
import com.evsanix.cdm.fragments.ManagerActivityFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CallsObserver implements Observer, ValueListener {
    public final Object owner;

    public CallsObserver(Object obj) {
        this.owner = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ManagerActivityFragment managerActivityFragment = (ManagerActivityFragment) this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(managerActivityFragment, "this$0");
        CallHistoryAdapter callHistoryAdapter = managerActivityFragment.callsAdapter;
        if (callHistoryAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(list, "calls");
            List<CallHistoryItem> oldCalls = callHistoryAdapter.calls;
            // The new list is stored before the diff is dispatched, so any rebind triggered by the
            // dispatched notifications reads the new list.
            callHistoryAdapter.calls = list;
            DiffUtil.calculateDiff(new CallDiffCallback(oldCalls, list)).dispatchUpdatesTo(callHistoryAdapter.updateCallback);
            return;
        }
        // Reached only when callsAdapter was never assigned, and the call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("callsAdapter");
        throw null;
    }
}
