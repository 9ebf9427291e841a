/*
 * When invoked, navigates from the search fragment along R.id.action_open_settings through its
 * NavController with no arguments, then returns Unit.
 */
package app.ui;

import com.evsanix.cdm.R;
import com.evsanix.cdm.fragments.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

public final class SettingsNavLambda extends Lambda implements Function0 {
    public final SearchFragment fragment;

    public SettingsNavLambda(SearchFragment searchFragment) {
        super(0);
        this.fragment = searchFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHostFragment hierarchy.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_open_settings, null);
        return Unit.INSTANCE;
    }
}
