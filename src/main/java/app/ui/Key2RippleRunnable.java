/*
 * A Runnable that, when run, reads the fragment's current context and passes a Key2RippleStopTask
 * to ContextUtils.runOnUiThread, which runs it at once when already on the main thread.
 */
package app.ui;

import android.content.Context;

import com.evsanix.cdm.fragments.KeyboardFragment;

import app.threading.ContextUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs Key2RippleStopTask with the fragment's context. If the fragment is detached and
 * getContext is null, the run does nothing.
 */
public final class Key2RippleRunnable implements Runnable {
    public final KeyboardFragment fragment;

    public Key2RippleRunnable(KeyboardFragment keyboardFragment) {
        this.fragment = keyboardFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KeyboardFragment keyboardFragment = this.fragment;
        // The check throws if the fragment reference is null, before getContext is ever called.
        Intrinsics.checkNotNullParameter(keyboardFragment, "this$0");
        Context context = keyboardFragment.getContext();
        if (context != null) {
            // The context is read at run time, so a fragment detached since posting skips the stop
            // entirely.
            ContextUtils.runOnUiThread(context, new Key2RippleStopTask(keyboardFragment));
        }
    }
}
