/*
 * Passes index 2 to RippleStopTask, which picks ripple2 from the binding's ripple array.
 */
package app.ui;

import com.evsanix.cdm.fragments.KeyboardFragment;

/**
 * Runs on the UI thread after key 2 (Key2RippleRunnable) and stops ripple2.
 */
public final class Key2RippleStopTask extends RippleStopTask {
    public Key2RippleStopTask(KeyboardFragment fragment) {
        super(fragment, 2);
    }
}
