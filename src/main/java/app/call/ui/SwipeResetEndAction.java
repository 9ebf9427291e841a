/*
 * Runnable that, when run, sets the given OngoingCallActivity's animator field to null. The
 * animator object itself is not cancelled or touched here; only the reference is dropped.
 */
package app.call.ui;

import com.evsanix.cdm.activities.OngoingCallActivity;

/**
 * End action of the spring-back animation: the handle is at rest again, so no animation is left
 * for the next touch to cancel.
 */
public final class SwipeResetEndAction implements Runnable {
    public final OngoingCallActivity activity;

    public SwipeResetEndAction(OngoingCallActivity ongoingCallActivity) {
        this.activity = ongoingCallActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        activity.animator = null;
    }
}
