/*
 * Callback that takes a Contact, finds the NavController of the host fragment and navigates along
 * action_open_contact_fragment with a bundle holding the contact's id and the fixed tab value.
 */
package app.ui;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.model.Contact;

import com.evsanix.cdm.R;
import com.evsanix.cdm.fragments.ManagerActivityFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a Contact and opens the contact screen on its "history" tab.
 */
public final class ContactClickHandler extends Lambda implements Function1 {
    public final ManagerActivityFragment fragment;

    public ContactClickHandler(ManagerActivityFragment managerActivityFragment) {
        super(1);
        this.fragment = managerActivityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Contact contact = (Contact) obj;
        // A null argument throws here, naming "contact", before any navigation happens.
        Intrinsics.checkNotNullParameter(contact, "contact");
        ManagerActivityFragment managerActivityFragment = this.fragment;
        // findNavController throws if the fragment is not inside a navigation host.
        NavController navController = NavHostFragment.findNavController(managerActivityFragment);
        Pair[] pairs = new Pair[2];
        Long l = contact.id;
        // contact.id is passed as-is, so a null id is not rejected here. The "contactId" and "tab"
        // keys must match the destination's arguments.
        pairs[0] = new Pair<>("contactId", l);
        pairs[1] = new Pair<>("tab", "history");
        // navigate throws IllegalArgumentException when the current destination has no such
        // action, for example after an earlier tap already moved away.
        navController.navigate(R.id.action_open_contact_fragment, BundleKt.bundleOf(pairs));
        return Unit.INSTANCE;
    }
}
