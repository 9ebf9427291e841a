/*
 * Handles a keyboard button click. If the input field holds text, it asks a contacts app to add
 * that number to a new or existing contact; if the field is empty, it calls the fragment's onCall
 * callback instead.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import com.evsanix.cdm.R;
import com.evsanix.cdm.fragments.KeyboardFragment;

public final class AddContactClickListener implements View.OnClickListener {
    public final KeyboardFragment fragment;

    @Override
    public final void onClick(View v) {
        KeyboardFragment fragment = this.fragment;
        if (fragment.binding.inputText.getText().length() > 0) {
            // Offer to add the typed number to a new or existing contact
            CharSequence phone = fragment.binding.inputText.getText();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_INSERT_OR_EDIT);
            // The contact item type combined with INSERT_OR_EDIT lets the user choose an existing
            // contact or create a new one. The typed number is passed under the fragment's
            // extraKey.
            intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
            intent.putExtra(fragment.extraKey, phone);
            try {
                // If no installed app handles the intent, a long toast reports the error instead
                // of letting the exception escape.
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(fragment.requireContext(), R.string.add_error, Toast.LENGTH_LONG).show();
            }
        } else {
            fragment.onCall.invoke();
        }
    }

    public AddContactClickListener(KeyboardFragment fragment) {
        this.fragment = fragment;
    }
}
