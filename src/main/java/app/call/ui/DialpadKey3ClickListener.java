/*
 * Handles a tap on dial-pad key 3: onClick casts target to KeyboardFragment and passes that
 * fragment's current binding.ripple3 view and the digit "3" to typeKey. Any other target type
 * makes the cast throw.
 */
package app.call.ui;

import android.view.View;

import com.evsanix.cdm.fragments.KeyboardFragment;

/**
 * Dial-pad key 3 (kind 1, the only kind constructed): starts the key's ripple, stops it 167 ms
 * later and types "3".
 */
public final class DialpadKey3ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialpadKey3ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        KeyboardFragment fragment = (KeyboardFragment) this.target;
        fragment.typeKey(fragment.binding.ripple3, "3");
    }
}
