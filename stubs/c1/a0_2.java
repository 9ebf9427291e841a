// Stand-in for a kotlinx-coroutines internal (R8 name): CompletionStateKt, which the registry here does not serve; it has only the members the
// residue code calls.
package c1;

import kotlin.jvm.functions.Function1;

public final class a0_2 {
    private a0_2() {
    }

    /** toState: a result with an onCancellation handler becomes a CompletedWithCancellation. */
    public static Object y(Object result, Function1 onCancellation) {
        return onCancellation != null ? new ua.k_2(result, onCancellation) : result;
    }
}
