package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.p_2;

/**
 * Only stores the behavior and the enabled flag; it adds no methods of its own.
 */
public final class BottomSheetStateListener implements p_2.a_2 {
    public final BottomSheetBehavior behavior;
    public final boolean enabled;

    public BottomSheetStateListener(BottomSheetBehavior behavior, boolean enabled) {
        this.behavior = behavior;
        this.enabled = enabled;
    }
}
