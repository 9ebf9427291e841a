// Dial-pad follow-up: CallKey9DialpadKey8ClickListener posts it (kind 1) 167 ms after a tap on key 8 to stop that
// key's ripple on the UI thread.
package app.call.ui;

import android.content.Context;

import app.threading.ContextUtils;
import app.ui.RippleStopTask;

import com.evsanix.cdm.fragments.KeyboardFragment;

public final class Key8RippleRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public Key8RippleRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 1 does anything. Any other kind makes run a no-op.
        if (kind == 1) {
            KeyboardFragment fragment = (KeyboardFragment) target;
            // getContext returns null once the fragment is detached. If the screen is left within
            // the 167 ms, the RippleStopTask is then skipped instead of throwing.
            Context context = fragment.getContext();
            if (context != null) {
                ContextUtils.runOnUiThread(context, new RippleStopTask(fragment, 8) { });
            }
        }
    }
}
