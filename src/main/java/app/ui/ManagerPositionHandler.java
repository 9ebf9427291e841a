/*
 * Receives a list position as a Number, stores it as the manager fragment's selectedPosition, and
 * then calls positionListener.launch with null. The position is stored first so that anything
 * reached from that launch, and later handlers such as the favorites row update, read the new
 * index.
 */
package app.ui;

import com.evsanix.cdm.fragments.ManagerActivityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ManagerPositionHandler extends Lambda implements Function1 {
    public final ManagerActivityFragment fragment;

    public ManagerPositionHandler(ManagerActivityFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // The position arrives boxed as a Number. intValue gives its int value, and any fractional
        // part would be dropped.
        int position = ((Number) p0).intValue();
        final ManagerActivityFragment managerFragment = this.fragment;

        managerFragment.selectedPosition = position;
        managerFragment.positionListener.launch(null);
        return Unit.INSTANCE;
    }
}
