/*
 * Runnable that shows the time elapsed since the activity's callStartTime. The elapsed time is
 * formatted by CommonUtils.formatDuration and written to the duration view of the activity's
 * binding.
 */
package app.call.ui;

import android.telecom.Call;

import com.evsanix.cdm.activities.OngoingCallActivity;

import java.util.Date;

import app.binding.OngoingCallBinding;
import app.telecom.util.CallUtilsKt;
import app.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CallDurationUpdater implements Runnable {
    public final OngoingCallActivity activity;

    public CallDurationUpdater(OngoingCallActivity ongoingCallActivity) {
        this.activity = ongoingCallActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OngoingCallActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Call call = activity.call;
        // The duration is refreshed only while active. In any other state, or with no call, the
        // last shown text stays.
        if (call != null && Call.STATE_ACTIVE == CallUtilsKt.getCallState(call)) {
            OngoingCallBinding binding = activity.binding;
            if (binding != null) {
                // Elapsed milliseconds are the current wall-clock time minus callStartTime. For
                // example, a start of 1,000,000 and a current time of 1,065,000 pass 65,000 ms to
                // formatDuration.
                binding.info.duration.setText(CommonUtils.formatDuration(new Date().getTime() - activity.callStartTime));
                return;
            }
            // When the call is active but the binding is unset, the update throws instead of being
            // skipped, so the line after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
    }
}
