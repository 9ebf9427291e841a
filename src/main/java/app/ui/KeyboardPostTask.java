package app.ui;

import android.content.Context;

import app.binding.DialpadBinding;

import com.evsanix.cdm.fragments.KeyboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on the UI thread after key 9 (KeyboardPostRunnable) and stops ripple9.
 */
public final class KeyboardPostTask extends Lambda implements Function1 {
    public final KeyboardFragment fragment;

    public KeyboardPostTask(KeyboardFragment fragment) {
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
        binding.ripple9.stopRippleAnimation();
        return Unit.INSTANCE;
    }
}
