package app.ui;

import com.evsanix.cdm.R;
import com.evsanix.cdm.fragments.ManagerActivityFragment;

public final class PhoneSelectedHandler extends la.l_2 implements ka.l_2 {
    public final ManagerActivityFragment fragment;

    public PhoneSelectedHandler(ManagerActivityFragment managerActivityFragment) {
        super(1);
        this.fragment = managerActivityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        la.k_2.i(str, "phone");
        ManagerActivityFragment managerActivityFragment = this.fragment;
        int i = ManagerActivityFragment.DEFAULT_INDEX;
        // The number goes in under the key "phone"; that key must match what the phone history
        // destination expects.
        f3.l_2.e(managerActivityFragment).j(R.id.action_open_phone_history, g4.b_2.b(new aa.e_2<>("phone", str)));
        return aa.k_2.a;
    }
}
