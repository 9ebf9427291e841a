/*
 * Deferred action holding a fragment and a Contact; when run, it hands the contact to
 * handleContact of the fragment's view model.
 */
package app.ui;

import app.model.Contact;

import com.evsanix.cdm.fragments.ManagerActivityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred action (after the call-log permission): deletes the contact's calls through the main
 * screen's view model.
 */
public final class ContactHistoryAction extends Lambda implements Function0 {
    public final ManagerActivityFragment fragment;
    public final Contact contact;

    public ContactHistoryAction(ManagerActivityFragment fragment, Contact contact) {
        super(0);
        this.fragment = fragment;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched when the action runs, not when it is built, so it comes from
        // the fragment as it is at that moment.
        fragment.getViewModel().handleContact(contact);
        return Unit.INSTANCE;
    }
}
