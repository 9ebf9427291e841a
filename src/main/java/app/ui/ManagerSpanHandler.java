/*
 * Receives a span count as a Number and stores its int value in the manager fragment's spanCount
 * field. Nothing is refreshed here, so the value only matters once other code reads spanCount.
 */
package app.ui;

import com.evsanix.cdm.fragments.ManagerActivityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ManagerSpanHandler extends Lambda implements Function1 {
    public final ManagerActivityFragment fragment;

    public ManagerSpanHandler(ManagerActivityFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int span = ((Number) p0).intValue();
        final ManagerActivityFragment managerFragment = this.fragment;

        managerFragment.spanCount = span;
        return Unit.INSTANCE;
    }
}
