// Stand-in for a kotlinx-coroutines internal (R8 name): CompletedWithCancellation, which the registry here does not serve; it has only the members the
// residue code calls.
package ua;

import kotlin.jvm.functions.Function1;

public final class k_2 {
    public final Object a;
    public final Function1 b;

    public k_2(Object result, Function1 onCancellation) {
        this.a = result;
        this.b = onCancellation;
    }
}
