package app.ui;

import app.contacts.Contact;

import com.evsanix.cdm.R;
import com.evsanix.cdm.fragments.ManagerActivityFragment;

/**
 * Takes a Contact and opens the contact screen on its "history" tab.
 */
public final class ContactSelectedHandler2 extends la.l_2 implements ka.l_2 {
    public final ManagerActivityFragment fragment;

    public ContactSelectedHandler2(ManagerActivityFragment managerActivityFragment) {
        super(1);
        this.fragment = managerActivityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Contact contact = (Contact) obj;
        la.k_2.i(contact, "contact");
        ManagerActivityFragment managerActivityFragment = this.fragment;
        int i = ManagerActivityFragment.DEFAULT_INDEX;
        c1.h_2 navController = f3.l_2.e(managerActivityFragment);
        aa.e_2[] pairs = new aa.e_2[2];
        Long l = contact.id;
        // contact.id is passed as-is, so a null id is not rejected here. The "contactId" and "tab"
        // keys must match the destination's arguments.
        pairs[0] = new aa.e_2<>("contactId", l);
        pairs[1] = new aa.e_2<>("tab", "history");
        navController.j(R.id.action_open_contact_fragment, g4.b_2.b(pairs));
        return aa.k_2.a;
    }
}
