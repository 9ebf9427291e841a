/*
 * Runs one of three jobs. The job is picked from kind on every run, and target is cast to that
 * job's type. A mismatched pair throws ClassCastException when the runnable executes, which may be
 * on a later loop pass if it was posted.
 */
package app.call.ui;

import com.evsanix.cdm.activities.OngoingCallActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Three jobs, chosen by kind, with target cast to match. Kind 0 finishes the activity and removes
 * its task, and any other kind above 1 invokes target as a callback.
 */
public final class CallScreenCloseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                OngoingCallActivity activity = (OngoingCallActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finishAndRemoveTask also removes the activity's task from the recent-apps list,
                // so the call screen doesn't stay there after it closes.
                activity.finishAndRemoveTask();
                return;
            case 1:
                com.google.android.material.textfield.n_2 delegate = (com.google.android.material.textfield.n_2) this.target;
                // The popup state is read once, so both uses below see the same value.
                boolean isPopupShowing = delegate.e.isPopupShowing();
                delegate.v(isPopupShowing);
                delegate.j = isPopupShowing;
                return;
            // Every kind besides 0 and 1, negative kinds included, lands here and needs a
            // Function0 as target.
            default:
                Function0 action = (Function0) this.target;
                // A null target fails at this check, which names $tmp0, before invoke is reached.
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
        }
    }

    /**
     * Target comes first and kind second, the same order as CallKey3GrantClickListener's
     * constructor.
     */
    public CallScreenCloseRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
