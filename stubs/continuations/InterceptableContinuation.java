// Stand-in for kotlin-stdlib's coroutine internals: ContinuationImpl with its cached intercepted continuation, which the registry here does not serve; it has only the members the
// residue code calls.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class InterceptableContinuation extends BaseContinuation {
    public final CoroutineContext context;
    public Continuation intercepted;

    public InterceptableContinuation(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
