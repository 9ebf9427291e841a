/*
 * Click listener whose action depends on the kind given at construction. Kind 0 calls
 * applyPosition(false) on a FavoritesSettingsFragment. Any other kind replaces a StateToggle
 * holder's state with an updated copy.
 */
package app.ui;

import android.view.View;

import controls.StateHolder;
import controls.StateToggle;
import controls.ViewState;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ToggleClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FavoritesSettingsFragment favoritesSettingsFragment = (FavoritesSettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(favoritesSettingsFragment, "this$0");
                favoritesSettingsFragment.applyPosition(false);
                return;
            default:
                StateToggle stateToggle = (StateToggle) this.target;
                Intrinsics.checkNotNullParameter(stateToggle, "this$0");
                StateHolder holder = stateToggle.holder;
                // The copy is built from the holder's current state with true as the first value
                // and the remaining arguments as written, and it is handed back through update.
                holder.update(ViewState.copyWith(holder.state, true, 0, 0, null, null, 30));
                return;
        }
    }
}
