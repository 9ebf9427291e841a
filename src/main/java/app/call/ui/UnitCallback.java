package app.call.ui;

import core.UnitValue;
import functions.Action;
import runtime.LambdaBase;

/**
 * Shared callback that does nothing and returns the unit value.
 */
public final class UnitCallback extends LambdaBase implements Action {
    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
