/*
 * A shared no-argument function that always returns the selection string "number = ?", which
 * matches one bound value against the number column.
 */
package app.calllog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NumberSelection extends Lambda<String> implements Function0<String> {
    public static final NumberSelection INSTANCE = new NumberSelection();

    public NumberSelection() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "number = ?";
    }
}
