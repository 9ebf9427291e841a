/*
 * Click listener for the dial key 0. Each click forwards the character '0' to the activity's
 * pressKey.
 */
package app.call.ui;

import android.view.View;

import com.evsanix.cdm.activities.OngoingCallActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialKey0ClickListener implements View.OnClickListener {
    public final OngoingCallActivity activity;

    public DialKey0ClickListener(OngoingCallActivity ongoingCallActivity) {
        this.activity = ongoingCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OngoingCallActivity activity = this.activity;
        // A null activity throws here before any key is sent.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.pressKey('0');
    }
}
