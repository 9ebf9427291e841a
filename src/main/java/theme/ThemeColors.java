/*
 * Turns a theme attribute into a colour int, following a colour resource reference when the
 * attribute holds one.
 */
package theme;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Colours from the current theme's attributes.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The colour the theme gives the attribute, or transparent when it has none. */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        // A non-zero resourceId means the attribute points at a colour resource, which may be a
        // state list, so it is loaded by id; otherwise data holds the literal colour.
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
