/*
 * Passes index 9 to RippleStopTask, which picks ripple9 from the binding's ripple array.
 */
package app.ui;

import com.evsanix.cdm.fragments.KeyboardFragment;

/**
 * Runs on the UI thread after key 9 (KeyboardPostRunnable) and stops ripple9.
 */
public final class Key9RippleStopTask extends RippleStopTask {
    public Key9RippleStopTask(KeyboardFragment fragment) {
        super(fragment, 9);
    }
}
