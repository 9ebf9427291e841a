/*
 * Serves a key that stands for '8' in the call and for 7 on the dialpad. Mode 0 passes '8' to the
 * call activity's pressKey. Other modes start ripple7 on the fragment's binding, post a
 * BannerRunnable built with 0 and append "7". Both mode and owner are set once in the constructor
 * and only read afterwards, so the branch an instance takes never changes.
 */
package app.call.ui;

import android.os.Handler;
import android.view.View;

import app.binding.DialpadBinding;
import app.ui.BannerRunnable;

import com.evsanix.cdm.activities.OngoingCallActivity;
import com.evsanix.cdm.fragments.KeyboardFragment;

import kotlin.jvm.internal.Intrinsics;

// mode 0 serves the in-call dialpad, any other mode the keyboard fragment
public final class CallKey8DialpadKey7ClickListener implements View.OnClickListener {

    public final int mode;

    public final Object owner;

    public CallKey8DialpadKey7ClickListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The view argument goes unused; the switch on mode alone chooses the work.
        switch (this.mode) {
            case 0:
                // Mode 0 must be built with the call activity as owner; any other owner throws
                // ClassCastException.
                OngoingCallActivity activity = (OngoingCallActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The digit goes to the ongoing call.
                activity.pressKey('8');
                break;
            default:
                // Other modes need a KeyboardFragment owner, or the cast throws.
                KeyboardFragment keyboardFragment = (KeyboardFragment) this.owner;
                Intrinsics.checkNotNullParameter(keyboardFragment, "this$0");
                // One read into a local keeps the null check and the ripple call on the same
                // binding.
                DialpadBinding binding = keyboardFragment.binding;
                // Without a binding there is no key to animate, so the click stops with an
                // uninitialized-property error.
                if (binding != null) {
                    // ripple7 pairs with the "7" appended below. The '8' belongs to mode 0 only.
                    binding.ripple7.startRippleAnimation();
                    // A Handler created here posts to the current thread's looper; the task runs
                    // 167 ms later.
                    new Handler().postDelayed(new BannerRunnable(keyboardFragment, 0), 167L);
                    // The "7" is appended at once, ahead of the delayed task.
                    keyboardFragment.appendSymbol("7");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    // Ends the branch; reaching it throws a NullPointerException.
                    throw null;
                }
        }
    }
}
