package app.ui;

import com.evsanix.cdm.fragments.KeyboardFragment;

/**
 * Runs on the UI thread after key 7 (BannerRunnable kind 0) and stops ripple7.
 */
public final class BannerRunnableTask extends RippleStopTask {
    public BannerRunnableTask(KeyboardFragment fragment) {
        super(fragment, 7);
    }
}
