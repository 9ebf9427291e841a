/*
 * Accessibility action that moves a bottom sheet behavior to one state fixed at construction, so
 * one instance is needed per target state.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class BottomSheetClickListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        behavior.setState(state);
        // Returning true reports the action as handled to the accessibility framework.
        return true;
    }
}
