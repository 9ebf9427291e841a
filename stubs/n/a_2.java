// Stand-in for a kotlinx-coroutines internal (R8 name): updateUndispatchedCompletion's helper, which the registry here does not serve; it has only the members the
// residue code calls.
package n;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private a_2() {
    }

    public static ua.g1_2 h(Continuation continuation, CoroutineContext context) {
        return null;
    }
}
