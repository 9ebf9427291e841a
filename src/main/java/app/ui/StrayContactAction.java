/*
 * Zero-argument function that, when invoked, hands its captured Contact to handleContact on
 * StrayPhoneFragment's lazily held ContactViewModel and returns Unit. BlockCallAction follows the
 * same path with a CallHistoryItem through handleCall.
 */
package app.ui;

import app.model.Contact;
import app.viewmodel.ContactViewModel;

import com.evsanix.cdm.fragments.StrayPhoneFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StrayContactAction extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }
}
