/*
 * Click listener that toggles hold on the current call. The hold button's activated state records
 * whether the call is held. The listener logs the call's handle number, flips the button, and then
 * asks the Call to hold or unhold to match the new state.
 */
package app.call.ui;

import android.telecom.Call;
import android.view.View;

import com.evsanix.cdm.activities.OngoingCallActivity;

import app.binding.OngoingCallBinding;
import app.telecom.util.CallUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class HoldToggleClickListener implements View.OnClickListener {
    public final OngoingCallActivity activity;

    public HoldToggleClickListener(OngoingCallActivity ongoingCallActivity) {
        this.activity = ongoingCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OngoingCallActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Timber.Forest log = Timber.Forest;
        Object[] args = new Object[1];
        Call call = activity.call;
        // With no call, the log argument is null and the log line is still written.
        args[0] = call != null ? CallUtilsKt.getHandleNumber(call) : null;
        log.d("toggleHold # %s", args);
        OngoingCallBinding binding = activity.binding;
        if (binding != null) {
            // An activated button means held, so this click unholds. The button is flipped before
            // the Call is touched and stays flipped even when there is no call to act on.
            if (binding.controls.hold.isActivated()) {
                OngoingCallBinding binding2 = activity.binding;
                if (binding2 != null) {
                    binding2.controls.hold.setActivated(false);
                    Call currentCall = activity.call;
                    if (currentCall != null) {
                        currentCall.unhold();
                        return;
                    }
                    return;
                }
                // The binding is read again before each use. If it is unset, the Intrinsics call
                // throws and the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            OngoingCallBinding binding3 = activity.binding;
            if (binding3 != null) {
                binding3.controls.hold.setActivated(true);
                Call currentCall = activity.call;
                if (currentCall != null) {
                    currentCall.hold();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("v");
        throw null;
    }
}
