package app.ui;

import app.call.ui.WallpaperActivity;
import app.contacts.Contact;

import com.evsanix.cdm.fragments.ManagerActivityFragment;

public final class ContactHistoryHandler extends la.l_2 implements ka.l_2 {
    public final ManagerActivityFragment fragment;

    public ContactHistoryHandler(ManagerActivityFragment managerActivityFragment) {
        super(1);
        this.fragment = managerActivityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Contact contact = (Contact) obj;
        la.k_2.i(contact, "contact");
        ManagerActivityFragment managerActivityFragment = this.fragment;
        int i = ManagerActivityFragment.DEFAULT_INDEX;
        ((WallpaperActivity) managerActivityFragment.requireActivity()).requestCallLogPermission(new ContactHistoryAction(managerActivityFragment, contact));
        return aa.k_2.a;
    }
}
