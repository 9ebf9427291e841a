/*
 * Click listener that invokes the no-argument onClear function stored on KeyboardFragment; it
 * reads no view state itself.
 */
package app.ui;

import android.view.View;

import com.evsanix.cdm.fragments.KeyboardFragment;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardCallbackClickListener implements View.OnClickListener {
    public final KeyboardFragment fragment;

    public KeyboardCallbackClickListener(KeyboardFragment keyboardFragment) {
        this.fragment = keyboardFragment;
    }

    @Override
    public final void onClick(View view) {
        KeyboardFragment keyboardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(keyboardFragment, "this$0");
        keyboardFragment.onClear.invoke();
    }
}
