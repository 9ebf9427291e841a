/*
 * Click listener whose action depends on the kind given at construction. Kind 0 navigates from the
 * manager fragment along R.id.action_open_search. Kind 1 forwards to a method of the target. Any
 * other kind runs the onClick function stored on an ActionButton.
 */
package app.ui;

import android.view.View;

import com.evsanix.cdm.R;
import com.evsanix.cdm.fragments.ManagerActivityFragment;

import controls.ActionButton;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ManagerActivityFragment managerActivityFragment = (ManagerActivityFragment) this.target;
                Intrinsics.checkNotNullParameter(managerActivityFragment, "this$0");
                // The navigation action must be defined for the manager fragment's current
                // destination in the nav graph.
                NavHostFragment.findNavController(managerActivityFragment).navigate(R.id.action_open_search, null);
                return;
            case 1:
                ((com.google.android.material.textfield.n_2) this.target).w();
                return;
            default:
                ActionButton actionButton = (ActionButton) this.target;
                Intrinsics.checkNotNullParameter(actionButton, "this$0");
                // onClick is read at click time, so a function assigned to the button after this
                // listener was created still runs.
                actionButton.onClick.invoke();
                return;
        }
    }
}
