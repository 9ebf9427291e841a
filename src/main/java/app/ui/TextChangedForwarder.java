/*
 * Adapts a TextWatcher to a single Kotlin callback. On every text change the whole current text is
 * converted to a String and passed to the callback, while the before and after events are ignored.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class TextChangedForwarder implements TextWatcher {
    public final Function1 callback;

    public TextChangedForwarder(Function1 callback) { this.callback = callback; }

    @Override
    public final void afterTextChanged(Editable p0) {
    }

    @Override
    public final void beforeTextChanged(CharSequence p0, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence p0, int start, int before, int count) {
        // For a null sequence, String.valueOf returns "null" rather than throwing.
        this.callback.invoke(String.valueOf(p0));
    }
}
