/*
 * Turns a dial intent into a placed call. onCreate reads the number into phone, then either calls
 * makeCall directly or launches the default-dialer request whose result goes to
 * DefaultDialerResultListener. makeCall reads the SIM slots and places the call at once or after a
 * dialog whose SimSelectDialogListener callback does it, with DialDismissListener taking the
 * dismissal. placeCall hands the number and optional account handle to TelecomManager.
 */
package com.evsanix.cdm.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.call.ui.DefaultDialerResultListener;
import app.call.ui.DialDismissListener;
import app.call.ui.SimSelectDialogListener;
import app.calllog.ui.IconArrayAdapter;
import app.telecom.util.TelecomUtilsKt;

import com.evsanix.cdm.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import kotlin.Unit;
import model.SimSlot;

/**
 * Places the call of a tel: CALL or DIAL intent. Unless the app is the default dialer it first asks
 * to become it (DefaultDialerResultListener goes on from there); with several call-capable accounts
 * it asks which SIM to use. It shows nothing else and finishes once the call is placed.
 */
public final class DialActivity extends AppCompatActivity {
    /**
     * Icons for the first three SIMs; later slots reuse the last one.
     */
    private static final int[] SIM_ICONS = {R.drawable.ic_sim1, R.drawable.ic_sim2, R.drawable.ic_sim3};

    /** The number to call, the intent's tel: data. */
    public Uri phone;

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started.
     */
    private final ActivityResultLauncher<Intent> defaultDialerRequest = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new DefaultDialerResultListener(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = getIntent().getData();
        // An intent without data leaves nothing to call.
        if (phone == null) {
            finish();
            return;
        }
        if (TelecomUtilsKt.isDefaultDialer(this)) {
            makeCall();
        } else {
            defaultDialerRequest.launch(TelecomUtilsKt.createDefaultDialerIntent(this));
        }
    }

    /** Calls phone: at once with one account (or none), after the SIM choice with several. */
    public final void makeCall() {
        List<SimSlot> accounts = TelecomUtilsKt.getSimSlots(this);
        if (accounts.size() < 2) {
            // With no accounts no account extra is added and Telecom picks the account.
            placeCall(accounts.isEmpty() ? null : accounts.get(0).handle);
            finish();
            return;
        }
        String[] names = new String[accounts.size()];
        Integer[] icons = new Integer[accounts.size()];
        for (int i = 0; i < accounts.size(); i++) {
            names[i] = accounts.get(i).displayName;
            // With four SIMs index 3 gives min(3, 2) = 2, so the fourth slot shows ic_sim3.
            icons[i] = SIM_ICONS[Math.min(i, SIM_ICONS.length - 1)];
        }
        // a pick places the call and dismisses the dialog; any dismissal finishes this activity
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.dial_choose_sim)
                .setAdapter(new IconArrayAdapter(this, names, icons), new SimSelectDialogListener(accounts, slot -> {
                    // The listener hands back the picked slot untyped, hence the cast.
                    placeCall(((SimSlot) slot).handle);
                    return Unit.INSTANCE;
                }))
                .setOnDismissListener(new DialDismissListener(this))
                .show();
    }

    private void placeCall(PhoneAccountHandle account) {
        Bundle extras = new Bundle();
        if (account != null) {
            extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, account);
        }
        // phone is always non-null here because onCreate finished otherwise; placeCall needs the
        // CALL_PHONE permission.
        getSystemService(TelecomManager.class).placeCall(phone, extras);
    }
}
