/*
 * No-op zero-argument callback returning Unit, shared through INSTANCE, for any place that needs a
 * Function0<Unit> that does nothing.
 */
package app.telecom.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitAction extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitAction INSTANCE = new UnitAction();

    public UnitAction() {
        // 0 is the function's arity.
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
