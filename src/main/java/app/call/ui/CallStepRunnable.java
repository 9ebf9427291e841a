/*
 * Runnable that calls performCallStep on the stored activity when run. This gives that step a
 * Runnable form that can be posted or scheduled.
 */
package app.call.ui;

import com.evsanix.cdm.activities.OngoingCallActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CallStepRunnable implements Runnable {
    public final OngoingCallActivity activity;

    public CallStepRunnable(OngoingCallActivity ongoingCallActivity) {
        this.activity = ongoingCallActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OngoingCallActivity activity = this.activity;
        // Throws when the stored activity is null, before performCallStep runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.performCallStep();
    }
}
