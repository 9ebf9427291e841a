package app.ui;

import android.content.Context;

import app.binding.DialpadBinding;

import com.evsanix.cdm.fragments.KeyboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on the UI thread after key 2 (KeyboardRunnable3) and stops ripple2.
 */
public final class KeyboardRunnable3Task extends Lambda implements Function1 {
    public final KeyboardFragment fragment;

    public KeyboardRunnable3Task(KeyboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((Context) p0, "$this$runOnUiThread");
        DialpadBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        binding.ripple2.stopRippleAnimation();
        return Unit.INSTANCE;
    }
}
