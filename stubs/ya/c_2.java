// Stand-in for a kotlinx-coroutines internal under its R8 name: DispatchedContinuation, whose
// served class is internal with other member names; it has only the members the residue code calls.
package ya;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;

public class c_2 implements Continuation<Object>, Runnable {
    /** The dispatcher. */
    public final Dispatcher e;
    /** The continuation. */
    public final Continuation<Object> f;
    /** The state waiting to be resumed. */
    public Object g;
    /** The count or context element. */
    public Object h;
    /** The resume mode. */
    public int d_4;

    public c_2(Dispatcher dispatcher, Continuation<Object> continuation) {
        this.e = dispatcher;
        this.f = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return f.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Always resumes directly; kotlinx-coroutines dispatches first when isDispatchNeeded is
        // true.
        f.resumeWith(result);
    }

    /** resumeWith from the cancellation path. */
    public void e(Object result) {
        f.resumeWith(result);
    }

    /** handleFatalException. */
    public void g(Throwable exception, Throwable cause) {
        // Throws here; kotlinx-coroutines reports it through the context's exception handler
        // instead.
        throw new IllegalStateException(exception);
    }

    /** Resumes with the state that toState made: a failure, or the result without its cancellation handler. */
    @Override
    public void run() {
        Object state = g;
        if (state instanceof CompletedExceptionally) {
            f.resumeWith(ResultKt.createFailure(((CompletedExceptionally) state).cause));
        } else {
            f.resumeWith(state instanceof CompletedWithCancellation ? ((CompletedWithCancellation) state).result : state);
        }
    }

    /** The dispatcher's part that the code calls: isDispatchNeeded (k) and dispatch (e). */
    public interface Dispatcher {
        boolean k();

        void e(CoroutineContext context, Runnable block);
    }
}
