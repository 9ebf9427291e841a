/*
 * On long press of a call-history row, marks the call as the adapter's selectedCall, redraws that
 * row and shows a popup menu. CallMenuItemClickListener handles the menu's items and
 * MenuDismissListener handles its dismissal. The SIM group is removed unless READ_PHONE_STATE is
 * granted and at least two call-capable phone accounts exist. A short vibration follows, and
 * returning true consumes the long click.
 */
package app.calllog.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import app.calllog.CallHistoryItem;
import app.telecom.util.SwipeUtils;
import com.evsanix.cdm.R;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CallItemLongClickListener implements View.OnLongClickListener {
  public final CallHistoryAdapter adapter;
  public final CallHistoryItem call;

  public CallItemLongClickListener(CallHistoryAdapter adapter, CallHistoryItem call) {
    this.adapter = adapter;
    this.call = call;
  }

  @Override
  public final boolean onLongClick(View view) {
    CallHistoryAdapter adapter = this.adapter;
    CallHistoryItem call = this.call;

    adapter.selectedCall = call;
    // The row index is the list index plus one, the same offset MenuDismissListener uses; if the
    // call is not in calls, indexOf gives -1 and row 0 is refreshed.
    int index = CollectionsKt.indexOf(adapter.calls, call) + 1;
    adapter.notifyItemChanged(index);

    // menu
    PopupMenu menu = new PopupMenu(view.getContext(), view, Gravity.END);
    new SupportMenuInflater(view.getContext()).inflate(R.menu.call_history_context_menu, menu.getMenu());

    // hide items related to sim
    Context context = view.getContext();

    boolean hasPermission = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.READ_PHONE_STATE
    ) == PackageManager.PERMISSION_GRANTED;

    boolean hasDualSim = false;
    // The phone-account list is read only after the permission check, since querying it requires
    // READ_PHONE_STATE.
    if (hasPermission) {
      TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
      Collection<PhoneAccountHandle> accounts =
          telecomManager.getCallCapablePhoneAccounts();

      if (accounts.size() >= 2) {
        hasDualSim = true;
      }
    }

    if (!hasDualSim) {
      menu.getMenu().removeGroup(R.id.call_sim_group);
    }

    menu.setOnMenuItemClickListener(new CallMenuItemClickListener(adapter, call));
    menu.setOnDismissListener(new MenuDismissListener(adapter));

    // show the menu icons
    menu.setForceShowIcon(true);

    menu.show();

    SwipeUtils.SwipeHelper swipeHelper = SwipeUtils.helper;
    Vibrator vibrator = adapter.context.getSystemService(Vibrator.class);
    swipeHelper.vibrateShort(vibrator);

    return true;
  }
}
