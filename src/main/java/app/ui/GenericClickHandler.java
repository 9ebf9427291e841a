/*
 * One click listener whose behavior is chosen by the kind given at construction. Kind 0 handles
 * the "1" key of KeyboardFragment's dialpad, and kind 1 toggles password masking on the target's
 * EditText field. Any other kind builds a PopupMenu anchored to the clicked view and shows it. The
 * target is cast to a different type in each branch, so kind and target must be passed as a
 * matching pair or the cast throws ClassCastException.
 */
package app.ui;

import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.PopupMenu;

import app.binding.DialpadBinding;

import com.evsanix.cdm.fragments.KeyboardFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class GenericClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the popup.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        TransformationMethod transformationMethod = null;
        switch (this.kind) {
            case 0:
                KeyboardFragment keyboardFragment = (KeyboardFragment) this.target;
                Intrinsics.checkNotNullParameter(keyboardFragment, "this$0");
                DialpadBinding dialpadBinding = keyboardFragment.binding;
                // A null binding raises the uninitialized-property exception, so the throw null
                // after it is never reached.
                if (dialpadBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                // Starts the ripple on key 1, schedules Key1RippleRunnable 167 ms later on a
                // Handler tied to the current thread's looper, and then appends "1" to the input.
                dialpadBinding.ripple1.startRippleAnimation();
                new Handler().postDelayed(new Key1RippleRunnable(keyboardFragment), 167L);
                keyboardFragment.appendSymbol("1");
                return;
            case 1:
                com.google.android.material.textfield.w_2 delegate = (com.google.android.material.textfield.w_2) this.target;
                EditText editText = delegate.f;
                if (editText != null) {
                    // The selection end is captured before the transformation is swapped and put
                    // back afterwards only when it is not negative, since getSelectionEnd returns
                    // -1 when there is no selection.
                    int selectionEnd = editText.getSelectionEnd();
                    EditText editText2 = delegate.f;
                    EditText toggled;
                    // If the text is already masked, transformationMethod stays null and the text
                    // becomes visible; otherwise PasswordTransformationMethod is set and the text
                    // is masked.
                    if (editText2 != null && (editText2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggled = delegate.f;
                    } else {
                        toggled = delegate.f;
                        transformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    toggled.setTransformationMethod(transformationMethod);
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                    return;
                }
                // With no EditText present, the click does nothing.
                return;
            default:
                j9.b_2 popupOwner = (j9.b_2) this.target;
                Objects.requireNonNull(popupOwner);
                // 83 is Gravity.BOTTOM | Gravity.LEFT
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view, 83);
                j9.b_2.a_2 callback = popupOwner.c;
                // When popupOwner.c is set, its a method receives the menu before show, and its b
                // method runs after show. With no callback, the menu is shown as built.
                if (callback != null) {
                    callback.a(popupMenu);
                }
                popupMenu.show();
                j9.b_2.a_2 callback2 = popupOwner.c;
                if (callback2 != null) {
                    callback2.b();
                    return;
                }
                return;
        }
    }

    public GenericClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
