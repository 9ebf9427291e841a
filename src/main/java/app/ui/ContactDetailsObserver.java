/*
 * Observes a Contact value for a ContactFragment. When a non-null contact arrives, it puts the
 * contact's icon in the header image and the contact's name in the toolbar layout title. A null
 * value is ignored, so the previous image and title stay on screen.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.binding.ContactFragmentBinding;
import app.model.Contact;

import com.evsanix.cdm.fragments.ContactFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ContactDetailsObserver implements Observer {
    public final ContactFragment fragment;

    public ContactDetailsObserver(ContactFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object p0) {
        ContactFragment fragment = this.fragment;
        Contact contact = (Contact) p0;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (contact != null) {
            ContactFragmentBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }

            // requireContext throws if the fragment is not attached, so this observer must only
            // fire while the fragment has a context. getIcon needs that context and is given 1 as
            // its second argument.
            binding.image.setImageDrawable(contact.getIcon(fragment.requireContext(), 1));
            ContactFragmentBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }

            binding2.toolbarLayout.setTitle(contact.name);
        }
    }
}
