/*
 * Click listener that submits the dialpad input text through KeyboardFragment's onDigit function,
 * with 1 as the second argument. It is identical to KeyboardSendClickListener except for that
 * argument, which that listener passes as 0.
 */
package app.ui;

import android.view.View;

import app.binding.DialpadBinding;

import com.evsanix.cdm.fragments.KeyboardFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardSecondarySendListener implements View.OnClickListener {
    public final KeyboardFragment fragment;

    public KeyboardSecondarySendListener(KeyboardFragment keyboardFragment) {
        this.fragment = keyboardFragment;
    }

    @Override
    public final void onClick(View view) {
        KeyboardFragment keyboardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(keyboardFragment, "this$0");
        DialpadBinding dialpadBinding = keyboardFragment.binding;
        if (dialpadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        CharSequence text = dialpadBinding.inputText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "v.inputText.text");
        // Empty input is ignored, so onDigit never receives an empty string. The binding is read
        // twice, and each read is null-checked on its own.
        if (text.length() > 0) {
            Function2 onSubmit = keyboardFragment.onDigit;
            DialpadBinding dialpadBinding2 = keyboardFragment.binding;
            if (dialpadBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            // For example, input "555" leads to onDigit.invoke("555", 1).
            onSubmit.invoke(dialpadBinding2.inputText.getText().toString(), 1);
        }
    }
}
