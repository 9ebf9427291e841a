/*
 * Handles a tap on a call-history row and logs an analytics event on every tap. When the call has
 * no saved contact (id 0), it sends the raw phone, not prettyPhone, to onNumberClick. Otherwise it
 * sends the contact to onContactClick.
 */
package app.calllog.ui;

import android.os.Bundle;
import android.view.View;

import app.analytics.Analytics;
import app.calllog.CallHistoryItem;
import app.model.Contact;

public final class CallItemClickListener implements View.OnClickListener {

  public CallItemClickListener(CallHistoryItem call, CallHistoryAdapter adapter) {
    this.call = call;
    this.adapter = adapter;
  }

  public final CallHistoryItem call;
  public final CallHistoryAdapter adapter;

  @Override
  public final void onClick(View it) {
    CallHistoryItem call = this.call;
    CallHistoryAdapter adapter = this.adapter;

    Analytics.getInstance().logEvent("call_history_click", Bundle.EMPTY);
    Contact contact = call.contact;
    long contactId = contact.id;
    if (contactId == 0L) {
      // no saved contact for this number
      adapter.onNumberClick.invoke(call.phone);
    } else {
      // call belongs to a saved contact
      adapter.onContactClick.invoke(contact);
    }
  }
}
