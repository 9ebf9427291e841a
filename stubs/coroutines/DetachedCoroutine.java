// Stand-in for kotlinx-coroutines' StandaloneCoroutine, which the served library keeps
// package-private; it has only the members the residue code calls.
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class DetachedCoroutine extends AbstractCoroutine<Unit> {
    public DetachedCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
