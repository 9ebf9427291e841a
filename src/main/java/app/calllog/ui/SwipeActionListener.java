/*
 * Reacts to a swipe on a contact search row. Statuses 1 and 2 each log their own analytics event,
 * then perform the contact's first action, if it has one, with the adapter's context. After any
 * status, including ones no case handles, the layout is reset and a redraw is posted.
 */
package app.calllog.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import app.analytics.Analytics;
import app.model.ActionItem;
import app.model.Contact;
import com.zerobranch.layout.SwipeLayout;

import kotlin.collections.CollectionsKt;

public final class SwipeActionListener implements SwipeLayout.c_2 {
  @NonNull public final Contact contact;
  @NonNull public final ContactAdapter adapter;
  @NonNull public final ContactAdapter.ContactViewHolder holder;

  public SwipeActionListener(
      @NonNull Contact contact,
      @NonNull ContactAdapter adapter,
      @NonNull ContactAdapter.ContactViewHolder holder
  ) {
    this.contact = contact;
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void a() {
  }

  @Override
  public final void b(int status) {
    ActionItem action;
    switch (status) {
      case 1: // swiped left
        Analytics.getInstance().logEvent("search_swipe_left", Bundle.EMPTY);
        // firstOrNull gives null for a contact without actions, so the swipe then only logs the
        // event.
        action = CollectionsKt.firstOrNull(contact.actions());
        if (null != action) {
          action.perform(adapter.context, 0);
        }
        break;
      case 2: // swiped right
        Analytics.getInstance().logEvent("search_swipe_right", Bundle.EMPTY);
        action = CollectionsKt.firstOrNull(contact.actions());
        if (null != action) {
          action.perform(adapter.context, 0);
        }
        break;
    }
    // slide the row back to its closed position
    SwipeLayout swipeLayout = holder.binding.swipeLayout;
    swipeLayout.m.smoothSlideViewTo(swipeLayout.v, 0, swipeLayout.v.getTop());
    // Requests a redraw on the next animation frame so the layout keeps drawing while the row
    // moves.
    ViewCompat.postInvalidateOnAnimation(swipeLayout);
  }
}
