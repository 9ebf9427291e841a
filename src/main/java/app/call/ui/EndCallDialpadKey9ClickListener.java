/*
 * Click listener whose onClick picks its action from kind. Kind 0 ends the call on an
 * OngoingCallActivity. Every other kind handles dial-pad key 9 on a KeyboardFragment: it starts
 * the key's ripple, queues a KeyboardPostRunnable for 167 ms later and appends "9". Both kind and
 * target are fixed at construction.
 */
package app.call.ui;

import android.os.Handler;
import android.view.View;

import app.binding.DialpadBinding;
import app.ui.KeyboardPostRunnable;

import com.evsanix.cdm.activities.OngoingCallActivity;
import com.evsanix.cdm.fragments.KeyboardFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches one of two click actions chosen by kind. Kind 0 expects target to be an
 * OngoingCallActivity and ends the call. Any other kind expects a KeyboardFragment, otherwise the
 * cast throws.
 */
public final class EndCallDialpadKey9ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OngoingCallActivity activity = (OngoingCallActivity) this.target;
                // Throws at once if target is null, before any call is ended.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.endCall();
                return;
            default:
                final KeyboardFragment keyboardFragment = (KeyboardFragment) this.target;
                Intrinsics.checkNotNullParameter(keyboardFragment, "this$0");
                DialpadBinding binding = keyboardFragment.binding;
                // binding is read at click time. While it is still unset, the listener throws
                // instead of typing.
                if (binding != null) {
                    binding.ripple9.startRippleAnimation();
                    // This is queued on the calling thread's looper to run 167 ms later, so the
                    // digit below is entered before it runs.
                    new Handler().postDelayed(new KeyboardPostRunnable(keyboardFragment), 167L);
                    keyboardFragment.appendSymbol("9");
                    return;
                }
                // Throws UninitializedPropertyAccessException naming the property "v", so no digit
                // is appended and nothing is posted.
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
        }
    }

    public EndCallDialpadKey9ClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
