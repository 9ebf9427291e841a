package app.ui;

import android.os.Handler;
import android.view.View;

import com.evsanix.cdm.fragments.KeyboardFragment;

public final class KeyboardDismissListener implements View.OnClickListener {
    public final KeyboardFragment fragment;

    public KeyboardDismissListener(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KeyboardFragment fragment = this.fragment;
        fragment.binding.ripple2.startRippleAnimation();

        // Handler() uses the calling thread's looper. onClick runs on the main thread, so the
        // runnable runs there 167 ms later, after the digit is entered.
        new Handler().postDelayed(new KeyboardRunnable3(fragment), 167L);
        fragment.appendSymbol("2");
    }
}
