/*
 * Runnable that serves two actions chosen by kind. Kind 0 stops the DTMF tone on the
 * OngoingCallActivity held as target. Any other value passes target to the static method e of a_2.
 */
package app.call.ui;

import com.evsanix.cdm.activities.OngoingCallActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedActionRunnable implements Runnable {
    /**
     * Must match the target's type, or the cast in run throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                OngoingCallActivity activity = (OngoingCallActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.stopDtmfTone();
                return;
            default:
                com.yandex.mobile.ads.rewarded.a_2.e((com.yandex.mobile.ads.rewarded.a_2) this.target);
                return;
        }
    }

    public DelayedActionRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
