/*
 * Callback for a history row's menu that takes a Contact, gets the activity-shared
 * ContactViewModel and asks the hosting WallpaperActivity to run the purge only after the call-log
 * permission is granted.
 */
package app.ui;

import app.call.ui.WallpaperActivity;
import app.model.Contact;
import app.viewmodel.ContactViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * "Purge the contact's history" in a history row's menu: deletes the contact's calls once the
 * call-log permission is granted.
 */
public final class ActionClickHandler extends Lambda implements Function1 {
    public final CallHistoryFragment fragment;

    public ActionClickHandler(CallHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object contact) {
        // The view model is read before the permission request, so the deferred lambda uses this
        // instance even if it runs later.
        ContactViewModel vm = (ContactViewModel) fragment.viewModel.getValue();
        ((WallpaperActivity) fragment.requireActivity()).requestCallLogPermission(() -> {
            vm.handleContact((Contact) contact);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
