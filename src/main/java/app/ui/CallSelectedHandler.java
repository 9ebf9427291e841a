package app.ui;

import app.call.ui.WallpaperActivity;
import app.calllog.CallHistoryItem;

import com.evsanix.cdm.fragments.ManagerActivityFragment;

public final class CallSelectedHandler extends la.l_2 implements ka.l_2 {
    public final ManagerActivityFragment fragment;

    public CallSelectedHandler(ManagerActivityFragment managerActivityFragment) {
        super(1);
        this.fragment = managerActivityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CallHistoryItem callHistoryItem = (CallHistoryItem) obj;
        la.k_2.i(callHistoryItem, "call");
        ManagerActivityFragment managerActivityFragment = this.fragment;
        int i = ManagerActivityFragment.DEFAULT_INDEX;
        ((WallpaperActivity) managerActivityFragment.requireActivity()).requestCallLogPermission(new ContactAddLambda(managerActivityFragment, callHistoryItem));
        return aa.k_2.a;
    }
}
