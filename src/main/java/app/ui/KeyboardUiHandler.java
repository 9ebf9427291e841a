package app.ui;

import android.content.Context;

import app.binding.DialpadBinding;

import com.evsanix.cdm.fragments.KeyboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on the UI thread after key 5 (TaskRunnable kind 1) and stops ripple5.
 */
public final class KeyboardUiHandler extends Lambda implements Function1 {
    public final KeyboardFragment fragment;

    public KeyboardUiHandler(KeyboardFragment fragment) {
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
        binding.ripple5.stopRippleAnimation();
        return Unit.INSTANCE;
    }
}
