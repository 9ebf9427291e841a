/*
 * When the call-history popup closes, redraws the row of the adapter's selectedCall, using the
 * same list-index-plus-one offset as the long-click listener. It then clears selectedCall so no
 * row stays marked.
 */
package app.calllog.ui;

import androidx.appcompat.widget.PopupMenu;

import app.calllog.CallHistoryItem;

import kotlin.collections.CollectionsKt;

public final class MenuDismissListener implements PopupMenu.OnDismissListener {
  public final CallHistoryAdapter adapter;

  public MenuDismissListener(CallHistoryAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onDismiss(PopupMenu menu) {
    CallHistoryAdapter adapter = this.adapter;

    CallHistoryItem call = adapter.selectedCall;
    if (null != call) {
      int idx = CollectionsKt.indexOf(adapter.calls, call) + 1;
      adapter.notifyItemChanged(idx);
    }
    adapter.selectedCall = null;
  }
}
