// Stand-in for a kotlinx-coroutines internal under its R8 name: updateUndispatchedCompletion, whose
// served form takes the old thread state as a third argument and returns the library's own
// UndispatchedCoroutine; it has only the members the residue code calls.
package n;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private a_2() {
    }

    /**
     * Always null; kotlinx-coroutines can return its UndispatchedCoroutine.
     */
    public static ua.g1_2 h(Continuation continuation, CoroutineContext context) {
        return null;
    }
}
