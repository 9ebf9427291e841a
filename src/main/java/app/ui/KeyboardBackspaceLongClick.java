/*
 * Long-press listener on backspace that empties the fragment's input text and restores the cog
 * icon on the settings button.
 */
package app.ui;

import android.view.View;

import com.evsanix.cdm.R;
import com.evsanix.cdm.fragments.KeyboardFragment;

/**
 * Long-press on backspace: clears the typed number and puts the settings icon back, as backspace
 * does once the input is empty.
 */
public final class KeyboardBackspaceLongClick implements View.OnLongClickListener {
    public final KeyboardFragment fragment;

    public KeyboardBackspaceLongClick(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        fragment.binding.inputText.setText("");
        fragment.binding.settingsButton.setImageResource(R.drawable.ic_cog);
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }
}
