/*
 * Passes index 5 to RippleStopTask, which picks ripple5 from the binding's ripple array.
 */
package app.ui;

import com.evsanix.cdm.fragments.KeyboardFragment;

/**
 * Runs on the UI thread after key 5 (TaskRunnable kind 1) and stops ripple5.
 */
public final class Key5RippleStopTask extends RippleStopTask {
    public Key5RippleStopTask(KeyboardFragment fragment) {
        super(fragment, 5);
    }
}
