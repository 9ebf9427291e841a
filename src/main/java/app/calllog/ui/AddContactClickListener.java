/*
 * Handles a tap on the add-contact control of a call-history row. When the call's contact id is 0,
 * it opens the system insert-or-edit contact screen with the formatted number filled in. Otherwise
 * it logs an analytics event and passes the contact to the adapter's onContactClick callback.
 */
package app.calllog.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.analytics.Analytics;
import app.calllog.CallHistoryItem;
import com.evsanix.cdm.R;

public final class AddContactClickListener implements View.OnClickListener {

  public AddContactClickListener(CallHistoryItem call, CallHistoryAdapter adapter) {
    this.call = call;
    this.adapter = adapter;
  }

  public final CallHistoryItem call;
  public final CallHistoryAdapter adapter;

  @Override
  public final void onClick(View view) {
    CallHistoryItem call = this.call;
    CallHistoryAdapter adapter = this.adapter;

    if (0 == call.contact.id) {
      // no saved contact: offer to add the number
      String number = call.prettyPhone;
      Intent intent = new Intent();
      intent.setAction(
          Intent.ACTION_INSERT_OR_EDIT
      );
      // The single-contact item type plus the "phone" extra lets the contacts app offer the number
      // for a new or existing contact; prettyPhone, not the raw phone, is what gets filled in.
      intent.setType("vnd.android.cursor.item/contact");
      intent.putExtra("phone", (CharSequence) number);
      try {
        ContextCompat.startActivity(
            adapter.context,
            intent,
            Bundle.EMPTY
        );
      } catch (ActivityNotFoundException exc) {
        // Reached when no activity matches the intent; a long toast is shown instead of the
        // exception propagating.
        Toast.makeText(adapter.context, R.string.add_error, Toast.LENGTH_LONG).show();
      }
    } else {
      // saved contact: open it
      Analytics.getInstance().logEvent("call_history_click", Bundle.EMPTY);
      adapter.onContactClick.invoke(call.contact);
    }
  }
}
