/*
 * Click listener that ends the call through the activity's endCall on each click. No call state is
 * checked here first.
 */
package app.call.ui;

import android.view.View;

import com.evsanix.cdm.activities.OngoingCallActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EndCallClickListener implements View.OnClickListener {
    public final OngoingCallActivity activity;

    public EndCallClickListener(OngoingCallActivity ongoingCallActivity) {
        this.activity = ongoingCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OngoingCallActivity activity = this.activity;
        // A null activity throws here before endCall runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.endCall();
    }
}
