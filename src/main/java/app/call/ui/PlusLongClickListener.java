/*
 * Long-click listener that sends the character '+' to the activity's pressKey.
 */
package app.call.ui;

import android.view.View;

import com.evsanix.cdm.activities.OngoingCallActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlusLongClickListener implements View.OnLongClickListener {
    public final OngoingCallActivity activity;

    public PlusLongClickListener(OngoingCallActivity ongoingCallActivity) {
        this.activity = ongoingCallActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        OngoingCallActivity activity = this.activity;
        // A null activity throws here before the key is sent.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.pressKey('+');
        // Returning true marks the long press as consumed, so Android does not also perform a
        // normal click when the finger is lifted.
        return true;
    }
}
