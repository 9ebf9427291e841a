// Stand-in for kotlin-stdlib's coroutine internals: ContinuationImpl with its cached intercepted
// continuation. The served ContinuationImpl keeps its context and intercepted continuation in
// private fields, which app.utils.ViewHelper.resolveCompletion reads directly; this one has them
// public, and only the members that code calls.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class InterceptableContinuation extends BaseContinuationImpl {
    public final CoroutineContext context;
    public Continuation intercepted;

    public InterceptableContinuation(CoroutineContext context) {
        // Completion is always null here, unlike kotlin's ContinuationImpl, which takes the
        // caller's completion.
        super(null);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
