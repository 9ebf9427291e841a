/*
 * Stops the dial pad's ripple1 animation through the fragment's binding, as a block for
 * ContextUtils.runOnUiThread that receives the Context as its argument and returns Unit.
 */
package app.ui;

import android.content.Context;

import app.binding.DialpadBinding;

import com.evsanix.cdm.fragments.KeyboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on the UI thread and stops ripple1.
 */
public final class Key1RippleStopTask extends Lambda implements Function1 {
    public final KeyboardFragment fragment;

    public Key1RippleStopTask(KeyboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // The receiver Context passed in by runOnUiThread must not be null.
        Intrinsics.checkNotNullParameter((Context) p0, "$this$runOnUiThread");

        // binding is read when the block runs, not when it was posted. It throws if the view was
        // never created.
        DialpadBinding binding = this.fragment.binding;
        if (binding == null) {
            // The message names the property "v" as it stands; the throw null after it is never
            // reached, since this call always throws.
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        // This runs on the main thread, because runOnUiThread either calls the block there
        // directly or posts it there.
        binding.ripple1.stopRippleAnimation();
        return Unit.INSTANCE;
    }
}
