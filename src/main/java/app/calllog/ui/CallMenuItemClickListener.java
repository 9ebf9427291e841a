/*
 * Runs the action chosen in the call-history popup menu. The options are calling through the first
 * or last call-capable phone account, copying the raw number to the clipboard, or passing the
 * call, its contact or nothing to the adapter's delete and purge callbacks. It always returns
 * true, so every item counts as handled, including ids no case matches.
 */
package app.calllog.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.analytics.Analytics;
import app.calllog.CallHistoryItem;
import com.evsanix.cdm.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CallMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
  public final CallHistoryAdapter adapter;
  public final CallHistoryItem call;

  public CallMenuItemClickListener(CallHistoryAdapter adapter, CallHistoryItem call) {
    this.adapter = adapter;
    this.call = call;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem it) {
    CallHistoryAdapter adapter = this.adapter;
    CallHistoryItem call = this.call;

    switch (it.getItemId()) {
      case R.id.call_sim1:
        List<PhoneAccountHandle> callCapablePhoneAccounts =
            adapter.context.getSystemService(TelecomManager.class).getCallCapablePhoneAccounts();

        // The SIM items stay in the menu only when the long-click listener saw two or more
        // accounts, so first acts as SIM 1 and last as SIM 2. Kotlin's first and last throw on an
        // empty list.
        PhoneAccountHandle sim1 = CollectionsKt.first(callCapablePhoneAccounts);

        adapter.placeCall(call, sim1);
        break;
      case R.id.call_sim2:
        List<PhoneAccountHandle> callCapablePhoneAccounts2 =
            adapter.context.getSystemService(TelecomManager.class).getCallCapablePhoneAccounts();

        PhoneAccountHandle sim2 = CollectionsKt.last(callCapablePhoneAccounts2);

        adapter.placeCall(call, sim2);
        break;
      case R.id.copy_number:
        ClipboardManager clipboard =
            (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("simple text", call.phone);
        // The toast is shown and the event logged even when no clipboard service was returned.
        if (clipboard != null) {
          clipboard.setPrimaryClip(clip);
        }

        Toast copied = Toast.makeText(
            adapter.context,
            R.string.copied,
            Toast.LENGTH_LONG
        );
        copied.show();
        Analytics.getInstance().logEvent("keyboard_copy", Bundle.EMPTY);
        break;
      case R.id.delete_call_item:
        adapter.onDeleteCall.invoke(call);
        break;
      case R.id.purge_contact_history:
        adapter.onPurgeContact.invoke(call.contact);
        break;
      case R.id.purge_call_history:
        adapter.onPurgeHistory.invoke();
        break;
    }
    return true;
  }
}
