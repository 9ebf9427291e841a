/*
 * Runnable that makes the stored activity accept its call when run. IncomingSwipeTouchListener
 * uses it as the end action of the upward accept animation.
 */
package app.call.ui;

import com.evsanix.cdm.activities.OngoingCallActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptCallRunnable implements Runnable {
    public final OngoingCallActivity activity;

    public AcceptCallRunnable(OngoingCallActivity ongoingCallActivity) {
        this.activity = ongoingCallActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OngoingCallActivity activity = this.activity;
        // Throws an exception when the stored activity is null, before acceptCall is reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.acceptCall();
    }
}
