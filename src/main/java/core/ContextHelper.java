/*
 * Static Context utilities that keep no state.
 */
package core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;

/**
 * Small Context helpers: a colour from the theme, and a permission check.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    /** The colour that the context's theme gives the attribute attr. */
    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // A reference to a colour resource resolves through getColor; otherwise data already holds
        // the literal colour value.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** Whether every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // Stops at the first missing permission; an empty array yields true.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
