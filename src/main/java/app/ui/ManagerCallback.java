package app.ui;

import app.call.ui.WallpaperActivity;

import com.evsanix.cdm.fragments.ManagerActivityFragment;

public final class ManagerCallback extends la.l_2 implements ka.a_2 {
    public final ManagerActivityFragment fragment;

    public ManagerCallback(ManagerActivityFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // ka.a_2
    public final Object invoke() {
        var frag = fragment;
        ((WallpaperActivity) frag.Z()).requestCallLogPermission(new CallsActionListener(frag));
        return aa.k_2.a;
    }
}
