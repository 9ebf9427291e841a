/*
 * Timer task that posts a CallDurationUpdater to the activity's UI thread on each tick. TimerTask
 * runs on the timer's own background thread, and the duration view has to be set from the UI
 * thread.
 */
package app.call.ui;

import com.evsanix.cdm.activities.OngoingCallActivity;

import java.util.TimerTask;

public final class CallDurationTimerTask extends TimerTask {
    public final OngoingCallActivity activity;

    public CallDurationTimerTask(OngoingCallActivity ongoingCallActivity) {
        this.activity = ongoingCallActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        OngoingCallActivity ongoingCallActivity = this.activity;
        ongoingCallActivity.runOnUiThread(new CallDurationUpdater(ongoingCallActivity));
    }
}
