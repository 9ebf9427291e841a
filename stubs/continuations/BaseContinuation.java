// Stand-in for kotlin-stdlib's coroutine internals: BaseContinuationImpl, which the registry here does not serve; it has only the members the
// residue code calls.
package continuations;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation implements Continuation<Object> {
    public Continuation<Object> create(Object receiver, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
