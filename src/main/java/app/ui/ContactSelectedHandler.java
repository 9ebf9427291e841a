/*
 * A Kotlin one-argument callback. Given the selected Contact, it navigates from the manager
 * fragment to the contact screen and passes the contact's id as the "contactId" argument.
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
import kotlin.jvm.internal.Lambda;

public final class ContactSelectedHandler extends Lambda implements Function1 {
    public final ManagerActivityFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast directly, so passing anything other than a Contact throws a
        // ClassCastException.
        Contact contact = (Contact) obj;
        NavController navController = NavHostFragment.findNavController(fragment);
        navController.navigate(R.id.action_open_contact_fragment,
                BundleKt.bundleOf(new Pair<>("contactId", contact.id)));
        return Unit.INSTANCE;
    }

    public ContactSelectedHandler(ManagerActivityFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
