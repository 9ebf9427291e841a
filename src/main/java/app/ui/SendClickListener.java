/*
 * Sends the dialpad's current input through the keyboard fragment's onDigit callback when clicked.
 * Empty input is ignored, and non-empty text is passed as a string together with the fixed value
 * 2.
 */
package app.ui;

import android.view.View;

import app.binding.DialpadBinding;
import com.evsanix.cdm.fragments.KeyboardFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SendClickListener implements android.view.View.OnClickListener {
    public final KeyboardFragment fragment;

    public SendClickListener(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KeyboardFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DialpadBinding binding = fragment.binding;
        // A missing binding means the view is not set up, and the click throws
        // UninitializedPropertyAccessException instead of being ignored.
        if (binding != null) {
            CharSequence text = binding.inputText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "v.inputText.text");
            if (text.length() > 0) {
                fragment.onDigit.invoke(binding.inputText.getText().toString(), 2);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
    }
}
