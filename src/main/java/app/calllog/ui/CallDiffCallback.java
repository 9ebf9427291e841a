/*
 * DiffUtil callback over two fixed snapshots of call items. DiffUtil asks areItemsTheSame to pair
 * old and new rows, and areContentsTheSame whether a paired row needs rebinding.
 */
package app.calllog.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.calllog.CallHistoryItem;

/**
 * Compares two call lists for CallsObserver: the same row is the same call-log entry, and it is
 * unchanged when it equals the old one (time, number and type) with the same contact.
 */
public final class CallDiffCallback extends DiffUtil.Callback {
    public final List<CallHistoryItem> oldCalls;
    public final List<CallHistoryItem> newCalls;

    public CallDiffCallback(List<CallHistoryItem> oldCalls, List<CallHistoryItem> newCalls) {
        this.oldCalls = oldCalls;
        this.newCalls = newCalls;
    }

    @Override
    public int getOldListSize() {
        return oldCalls.size();
    }

    @Override
    public int getNewListSize() {
        return newCalls.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Rows pair by call-log id. A call whose fields change therefore keeps its row and is
        // reported as changed, not as removed and reinserted.
        return oldCalls.get(oldPosition).id == newCalls.get(newPosition).id;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        CallHistoryItem before = oldCalls.get(oldPosition);
        CallHistoryItem after = newCalls.get(newPosition);
        // The contact is compared by reference. A row whose contact object was replaced counts as
        // changed even if the new contact holds the same data.
        return before.equals(after) && before.contact == after.contact;
    }
}
