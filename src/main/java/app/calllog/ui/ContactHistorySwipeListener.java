/*
 * When a swipe on a call row completes, logs its direction, runs that side's action from the row's
 * DirectActions with slot 0 (the default account), then rebinds every row of the adapter. Only the
 * left and right actions are read; top and down are never used here.
 */
package app.calllog.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.zerobranch.layout.SwipeLayout;

import app.model.ActionItem;
import app.model.DirectActions;
import app.analytics.Analytics;

/**
 * Runs one of a row's two direct actions when a swipe completes.
 */
public final class ContactHistorySwipeListener implements SwipeLayout.c_2 {
    public final DirectActions pair;
    public final ContactHistoryAdapter adapter;

    public ContactHistorySwipeListener(DirectActions pair, ContactHistoryAdapter adapter) {
        this.pair = pair;
        this.adapter = adapter;
    }

    @Override
    public void a() {
        // No action required
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void b(int direction) {
        ActionItem actionToTake;
        // Actions start from the adapter's context, not the swiped row view's.
        Context context = adapter.context;

        // Direction 1 runs the left action and 2 the right. Any other value runs nothing but still
        // refreshes.
        if (direction == 1) {
            Analytics.getInstance().logEvent("contact_history_swipe_left", Bundle.EMPTY);
            actionToTake = pair.left;
            // A side with no action still logs the swipe event before the refresh.
            if (actionToTake != null) actionToTake.perform(context, 0);
        } else if (direction == 2) {
            Analytics.getInstance().logEvent("contact_history_swipe_right", Bundle.EMPTY);
            actionToTake = pair.right;
            if (actionToTake != null) actionToTake.perform(context, 0);
        }

        // Every row is rebound after each swipe, whatever its direction.
        adapter.notifyDataSetChanged();
    }
}
