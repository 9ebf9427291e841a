/*
 * Passes index 7 to RippleStopTask, which picks ripple7 from the binding's ripple array.
 */
package app.ui;

import com.evsanix.cdm.fragments.KeyboardFragment;

/**
 * Runs on the UI thread after key 7 (BannerRunnable kind 0) and stops ripple7.
 */
public final class Key7RippleStopTask extends RippleStopTask {
    public Key7RippleStopTask(KeyboardFragment fragment) {
        super(fragment, 7);
    }
}
