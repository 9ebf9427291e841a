package app.ui;

import com.evsanix.cdm.fragments.KeyboardFragment;

/**
 * Runs on the UI thread after key 2 (KeyboardRunnable3) and stops ripple2.
 */
public final class KeyboardRunnable3Task extends RippleStopTask {
    public KeyboardRunnable3Task(KeyboardFragment fragment) {
        super(fragment, 2);
    }
}
