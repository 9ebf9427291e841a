/*
 * A vertical LinearLayoutManager whose vertical scrolling can be switched off through
 * scrollEnabled.
 */
package com.evsanix.cdm.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The main screen's list layout; scrolling stops while a favourite's circle is being swiped.
 */
public class LockableLayoutManager extends LinearLayoutManager {
    public boolean scrollEnabled = true;

    public LockableLayoutManager(Context context, boolean reverseLayout) {
        super(context, VERTICAL, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // RecyclerView asks this before scrolling, so false stops both drags and flings.
        return scrollEnabled && super.canScrollVertically();
    }
}
