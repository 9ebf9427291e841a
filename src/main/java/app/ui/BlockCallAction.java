/*
 * Zero-argument function that, when invoked, passes the captured call history item to handleCall
 * on StrayPhoneFragment's ContactViewModel and returns Unit. The view model is fetched through its
 * lazy holder only at invoke time, not at construction.
 */
package app.ui;

import app.calllog.CallHistoryItem;
import app.viewmodel.ContactViewModel;

import com.evsanix.cdm.fragments.StrayPhoneFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlockCallAction extends Lambda implements Function0 {
    public final CallHistoryItem call;
    public final StrayPhoneFragment fragment;

    public BlockCallAction(StrayPhoneFragment strayPhoneFragment, CallHistoryItem callHistoryItem) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.fragment = strayPhoneFragment;
        this.call = callHistoryItem;
    }

    @Override
    public final Object invoke() {
        ((ContactViewModel) this.fragment.viewModel.getValue()).handleCall(this.call);
        return Unit.INSTANCE;
    }
}
