/*
 * A deferred action bound to one call history item. When invoked, it gets the owning fragment's
 * ContactViewModel, passes the stored call to handleCall, and returns Unit as Function0 requires.
 */
package app.ui;

import app.calllog.CallHistoryItem;
import app.viewmodel.ContactViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallFavoriteAction extends Lambda implements Function0 {
    public final CallHistoryFragment owner;
    public final CallHistoryItem call;

    public CallFavoriteAction(CallHistoryFragment owner, CallHistoryItem call) {
        // The 0 passed to super declares that the lambda takes no arguments.
        super(0);
        this.owner = owner;
        this.call = call;
    }

    @Override
    public final Object invoke() {
        CallHistoryFragment owner = this.owner;
        CallHistoryItem call = this.call;

        ((ContactViewModel) owner.viewModel.getValue()).handleCall(call);
        return Unit.INSTANCE;
    }
}
