/*
 * Click listener that submits the dialpad input text through KeyboardFragment's onDigit function,
 * with 0 as the second argument. It does nothing when the input is empty, and it differs from
 * KeyboardSecondarySendListener only in passing 0 instead of 1.
 */
package app.ui;

import android.view.View;

import app.binding.DialpadBinding;

import com.evsanix.cdm.fragments.KeyboardFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardSendClickListener implements View.OnClickListener {
    public final KeyboardFragment fragment;

    public KeyboardSendClickListener(KeyboardFragment keyboardFragment) {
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
        // Empty input is skipped, so onDigit only ever gets non-empty text. The binding is re-read
        // and null-checked again before the text is taken.
        if (text.length() > 0) {
            Function2 onSubmit = keyboardFragment.onDigit;
            DialpadBinding dialpadBinding2 = keyboardFragment.binding;
            if (dialpadBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            // For example, input "555" leads to onDigit.invoke("555", 0).
            onSubmit.invoke(dialpadBinding2.inputText.getText().toString(), 0);
        }
    }
}
