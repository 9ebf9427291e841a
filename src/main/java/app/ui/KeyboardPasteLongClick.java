/*
 * Long-press listener that reads the first clipboard item as text and appends it to the typed
 * number through appendSymbol.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.evsanix.cdm.fragments.KeyboardFragment;

/**
 * Long-press on the number: appends the clipboard's text, if it holds any.
 */
public final class KeyboardPasteLongClick implements View.OnLongClickListener {
    public final KeyboardFragment fragment;

    public KeyboardPasteLongClick(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        ClipboardManager clipboard = fragment.requireContext().getSystemService(ClipboardManager.class);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            // Returning false leaves the long press unconsumed, so the view's normal handling goes
            // on; an empty clipboard changes nothing.
            return false;
        }
        // coerceToText also turns a URI or intent item into text, so a clip that is not plain text
        // may still paste something.
        CharSequence text = clip.getItemAt(0).coerceToText(fragment.requireContext());
        if (text.length() == 0) {
            return false;
        }
        // The whole text goes through appendSymbol in one call, just as a single key's digit does.
        fragment.appendSymbol(text.toString());
        return true;
    }
}
