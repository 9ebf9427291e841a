/*
 * Base for the per-key stop tasks: given a key number, it builds the binding's ten ripples in key
 * order and stops the one at that index, as a block for ContextUtils.runOnUiThread.
 */
package app.ui;

import android.content.Context;

import app.binding.DialpadBinding;

import com.evsanix.cdm.fragments.KeyboardFragment;
import com.skyfishjy.library.RippleBackground;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on the UI thread after a dial-pad key and stops that key's ripple; each task names its key.
 */
public abstract class RippleStopTask extends Lambda implements Function1 {
    public final KeyboardFragment fragment;
    private final int key;

    protected RippleStopTask(KeyboardFragment fragment, int key) {
        super(1);
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((Context) p0, "$this$runOnUiThread");
        // binding is read when the task runs, so a view recreated since posting has its current
        // ripple stopped.
        DialpadBinding binding = this.fragment.binding;
        if (binding == null) {
            // The message names the property "v" as it stands; the throw null is never reached,
            // since this call always throws.
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        // The array order matches the key digits, so key 7 reaches ripple7 at index 7; a key
        // outside 0 to 9 throws ArrayIndexOutOfBoundsException.
        RippleBackground[] ripples = {binding.ripple0, binding.ripple1, binding.ripple2, binding.ripple3, binding.ripple4,
                binding.ripple5, binding.ripple6, binding.ripple7, binding.ripple8, binding.ripple9};
        ripples[key].stopRippleAnimation();
        return Unit.INSTANCE;
    }
}
