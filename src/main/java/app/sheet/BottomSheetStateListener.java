package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

/**
 * Only stores the behavior and the enabled flag; it adds no methods of its own.
 */
public final class BottomSheetStateListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean enabled;

    public BottomSheetStateListener(BottomSheetBehavior behavior, boolean enabled) {
        this.behavior = behavior;
        this.enabled = enabled;
    }
}
