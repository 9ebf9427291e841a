/*
 * Zero-argument function that forwards a call-history item to the manager fragment's view model
 * through handleCall. The fragment and the item are captured at construction, and the view model
 * is fetched only when invoke runs.
 */
package app.ui;

import app.calllog.CallHistoryItem;
import com.evsanix.cdm.fragments.ManagerActivityFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactAddLambda extends Lambda implements Function0 {
    public final CallHistoryItem contact;
    public final ManagerActivityFragment fragment;

    public ContactAddLambda(ManagerActivityFragment managerActivityFragment, CallHistoryItem callHistoryItem) {
        super(0);
        this.fragment = managerActivityFragment;
        this.contact = callHistoryItem;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ManagerActivityFragment managerActivityFragment = this.fragment;
        managerActivityFragment.getViewModel().handleCall(this.contact);
        return Unit.INSTANCE;
    }
}
