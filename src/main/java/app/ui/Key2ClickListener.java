/*
 * Click listener for dial-pad key 2: starts ripple2, schedules Key2RippleRunnable to stop it 167
 * ms later and appends "2" to the typed number.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import com.evsanix.cdm.fragments.KeyboardFragment;

public final class Key2ClickListener implements View.OnClickListener {
    public final KeyboardFragment fragment;

    public Key2ClickListener(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KeyboardFragment fragment = this.fragment;
        fragment.binding.ripple2.startRippleAnimation();

        // Handler() uses the calling thread's looper. onClick runs on the main thread, so the
        // runnable runs there 167 ms later, after the digit is entered.
        new Handler().postDelayed(new Key2RippleRunnable(fragment), 167L);
        // The digit is appended whatever happens to the ripple; the delayed stop only ends the
        // animation.
        fragment.appendSymbol("2");
    }
}
