/*
 * One-argument function for ManagerActivityFragment that takes a Contact and requests call-log
 * permission through the host WallpaperActivity. It hands over a ContactHistoryAction for that
 * fragment and contact to run next, following the same path CallSelectedHandler uses for call
 * entries.
 */
package app.ui;

import app.call.ui.WallpaperActivity;
import app.model.Contact;

import com.evsanix.cdm.fragments.ManagerActivityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactHistoryHandler extends Lambda implements Function1 {
    public final ManagerActivityFragment fragment;

    public ContactHistoryHandler(ManagerActivityFragment managerActivityFragment) {
        super(1);
        this.fragment = managerActivityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Contact contact = (Contact) obj;
        // A null contact throws here, before the permission request is made.
        Intrinsics.checkNotNullParameter(contact, "contact");
        ManagerActivityFragment managerActivityFragment = this.fragment;
        ((WallpaperActivity) managerActivityFragment.requireActivity()).requestCallLogPermission(new ContactHistoryAction(managerActivityFragment, contact));
        return Unit.INSTANCE;
    }
}
