/*
 * Runnable that, when run, calls rejectCall on the OngoingCallActivity given at construction. Each
 * further run calls it once more.
 */
package app.call.ui;

import com.evsanix.cdm.activities.OngoingCallActivity;

/**
 * End action of the reject animation: the call is rejected once the handle reaches the reject
 * icon.
 */
public final class RejectSwipeEndAction implements Runnable {
    public final OngoingCallActivity activity;

    public RejectSwipeEndAction(OngoingCallActivity ongoingCallActivity) {
        this.activity = ongoingCallActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        activity.rejectCall();
    }
}
