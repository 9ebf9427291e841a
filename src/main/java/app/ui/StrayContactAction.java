package app.ui;

import app.contacts.Contact;
import app.viewmodel.ContactViewModel;

import com.evsanix.cdm.fragments.StrayPhoneFragment;

/**
 * Deferred action that passes the stored contact to the activity's ContactViewModel handleContact
 * when invoked.
 */
public final class StrayContactAction extends la.l_2 implements ka.a_2 {
    public final Contact contact;
    public final StrayPhoneFragment fragment;

    public StrayContactAction(StrayPhoneFragment strayPhoneFragment, Contact contact) {
        super(0);
        this.fragment = strayPhoneFragment;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        ((ContactViewModel) this.fragment.viewModel.getValue()).handleContact(this.contact);
        return aa.k_2.a;
    }
}
