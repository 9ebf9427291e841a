/*
 * One-argument function for ManagerActivityFragment that takes a phone string and navigates to the
 * phone history destination. It passes the number in a Bundle under the key "phone".
 */
package app.ui;

import com.evsanix.cdm.R;
import com.evsanix.cdm.fragments.ManagerActivityFragment;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneSelectedHandler extends Lambda implements Function1 {
    public final ManagerActivityFragment fragment;

    public PhoneSelectedHandler(ManagerActivityFragment managerActivityFragment) {
        super(1);
        this.fragment = managerActivityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "phone");
        ManagerActivityFragment managerActivityFragment = this.fragment;
        // bundleOf turns the pair into a Bundle, so "123" becomes a Bundle mapping "phone" to
        // "123". The destination must read that same key.
        NavHostFragment.findNavController(managerActivityFragment).navigate(R.id.action_open_phone_history, BundleKt.bundleOf(new Pair<>("phone", str)));
        return Unit.INSTANCE;
    }
}
