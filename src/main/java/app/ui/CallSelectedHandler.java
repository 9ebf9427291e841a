/*
 * One-argument function for ManagerActivityFragment that takes a selected CallHistoryItem and asks
 * the hosting WallpaperActivity for call-log permission. It hands over a ContactAddLambda bound to
 * the fragment and that item as the follow-up action. The host activity must be a
 * WallpaperActivity, or the cast throws ClassCastException.
 */
package app.ui;

import app.call.ui.WallpaperActivity;
import app.calllog.CallHistoryItem;

import com.evsanix.cdm.fragments.ManagerActivityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallSelectedHandler extends Lambda implements Function1 {
    public final ManagerActivityFragment fragment;

    public CallSelectedHandler(ManagerActivityFragment managerActivityFragment) {
        super(1);
        this.fragment = managerActivityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CallHistoryItem callHistoryItem = (CallHistoryItem) obj;
        // A null argument throws here, before any permission request is made.
        Intrinsics.checkNotNullParameter(callHistoryItem, "call");
        ManagerActivityFragment managerActivityFragment = this.fragment;
        ((WallpaperActivity) managerActivityFragment.requireActivity()).requestCallLogPermission(new ContactAddLambda(managerActivityFragment, callHistoryItem));
        return Unit.INSTANCE;
    }
}
