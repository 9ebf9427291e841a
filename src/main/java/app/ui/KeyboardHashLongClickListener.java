/*
 * Long-press handler for a keypad key. It passes "#" to the keyboard fragment's appendSymbol and
 * returns true, which marks the long click as consumed so no normal click follows it.
 */
package app.ui;

import android.view.View;

import com.evsanix.cdm.fragments.KeyboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHashLongClickListener implements View.OnLongClickListener {
    public final KeyboardFragment keyboard;

    public KeyboardHashLongClickListener(KeyboardFragment keyboard) { this.keyboard = keyboard; }

    @Override
    public final boolean onLongClick(View p0) {
        KeyboardFragment keyboard = this.keyboard;

        Intrinsics.checkNotNullParameter(keyboard, "this$0");

        keyboard.appendSymbol("#");
        return true;
    }
}
