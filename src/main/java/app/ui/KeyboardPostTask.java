package app.ui;

import com.evsanix.cdm.fragments.KeyboardFragment;

/**
 * Runs on the UI thread after key 9 (KeyboardPostRunnable) and stops ripple9.
 */
public final class KeyboardPostTask extends RippleStopTask {
    public KeyboardPostTask(KeyboardFragment fragment) {
        super(fragment, 9);
    }
}
