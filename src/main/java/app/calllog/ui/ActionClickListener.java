/*
 * One click listener whose behavior is chosen by an integer code given at construction. The
 * receiving object is stored untyped and cast inside onClick. Code 0 asks a BackgroundAdapter's
 * listener to start picking. Code 1 removes the last character from a KeyboardFragment's input
 * field and puts the cog icon back on the settings button once the field is empty. Any other code
 * opens an AboutFragment's privacy policy link. The caller must pair each code with an object of
 * the matching type, or the cast throws ClassCastException.
 */
package app.calllog.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.analytics.Analytics;
import app.binding.DialpadBinding;
import app.ui.AboutFragment;

import com.evsanix.cdm.R;
import com.evsanix.cdm.fragments.KeyboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0, 1, or any other value for the default.
     */
    public final int which;
    /**
     * Owner the action works on; its runtime type must match the value of which.
     */
    public final Object target;

    public ActionClickListener(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                BackgroundAdapter adapter = (BackgroundAdapter) target;
                // Throws if the stored target is null, before any listener is reached.
                Intrinsics.checkNotNullParameter((Object) adapter, "this$0");
                adapter.listener.onPickRequested();
                break;
            case 1:
                // Delete the last digit
                KeyboardFragment fragment = (KeyboardFragment) target;
                Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
                Analytics.getInstance().logEvent("search_keyboard_del", Bundle.EMPTY);
                DialpadBinding binding = fragment.binding;
                if (binding == null) {
                    // The binding is a late-initialized property, so clicking before the fragment
                    // sets it throws instead of returning null.
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                }
                TextView inputText = binding.inputText;
                CharSequence text = inputText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "v.inputText.text");
                // Uses the length minus one, raised to zero for an empty field. For example, "123"
                // gives 2 and the field becomes "12", while "" gives -1, which becomes 0 and
                // leaves the field empty.
                int count = text.length() - 1;
                int length;
                if (count < 0) {
                    count = 0;
                }
                if (count < 0) {
                    String message = "Requested character count " + count + " is less than zero.";
                    throw new IllegalArgumentException(message.toString());
                }
                length = text.length();
                if (count > length) {
                    count = length;
                }
                inputText.setText(text.subSequence(0, count));
                // Reads the binding again after setText, and each read repeats the
                // uninitialized-property check.
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                }
                CharSequence currentText = binding.inputText.getText();
                Intrinsics.checkNotNullExpressionValue(currentText, "v.inputText.text");
                // Only when the last character has just been removed does the settings button
                // change back to the cog image.
                if (currentText.length() == 0) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                    }
                    ImageButton settingsButton = (ImageButton) binding.settingsButton;
                    settingsButton.setImageResource(R.drawable.ic_cog);
                }
                break;
            default:
                AboutFragment aboutFragment = (AboutFragment) target;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                // The link comes from the privacyPolicy_url string resource. The VIEW action lets
                // the system choose which app opens it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(aboutFragment.getString(R.string.privacyPolicy_url)));
                aboutFragment.startActivity(intent);
                break;
        }
    }
}
