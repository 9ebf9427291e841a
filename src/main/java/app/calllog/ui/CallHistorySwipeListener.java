/*
 * Swipe callback for one main call-list row. b receives the swipe direction, logs an analytics
 * event and runs the matching action from pair with the adapter's context.
 */
package app.calllog.ui;

import android.os.Bundle;

import com.zerobranch.layout.SwipeLayout;

import app.analytics.Analytics;
import app.model.ActionItem;
import app.model.DirectActions;

/**
 * Runs one of a main call-list row's two swipe actions (its contact's left and right actions).
 */
public final class CallHistorySwipeListener implements SwipeLayout.c_2 {
    public final DirectActions pair;
    public final CallHistoryAdapter adapter;

    public CallHistorySwipeListener(DirectActions pair, CallHistoryAdapter adapter) {
        this.pair = pair;
        this.adapter = adapter;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(int direction) {
        ActionItem action = null;
        // Direction 1 maps to the left action and 2 to the right. Any other value logs nothing and
        // runs nothing.
        if (direction == 1) {
            Analytics.getInstance().logEvent("call_history_swipe_left", Bundle.EMPTY);
            action = pair.left;
        } else if (direction == 2) {
            Analytics.getInstance().logEvent("call_history_swipe_right", Bundle.EMPTY);
            action = pair.right;
        }
        // a contact with nothing of the direction's type has no action there
        if (action != null) {
            action.perform(adapter.context, 0);
        }
    }
}
