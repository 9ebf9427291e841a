/*
 * Window-insets callback for a bottom sheet, built around its behavior and a boolean flag kept in
 * public final fields.
 */
package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

public final class BottomSheetStateListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean enabled;

    /**
     * Both values are captured once, so a listener stays tied to one behavior and one flag value
     * for its lifetime.
     */
    public BottomSheetStateListener(BottomSheetBehavior behavior, boolean enabled) {
        this.behavior = behavior;
        this.enabled = enabled;
    }

    // The insets are passed on unchanged.
    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View view,
            androidx.core.view.WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        return insets;
    }
}
