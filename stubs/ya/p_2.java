// Stand-in for a kotlinx-coroutines internal (R8 name): ThreadContextKt, which the registry here does not serve; it has only the members the
// residue code calls.
package ya;

import kotlin.coroutines.CoroutineContext;

public final class p_2 {
    /** NO_THREAD_ELEMENTS. */
    public static final Object a_5 = new Object();

    private p_2() {
    }

    /** updateThreadContext. */
    public static Object b(CoroutineContext context, Object countOrElement) {
        return a_5;
    }

    /** restoreThreadContext. */
    public static void a(CoroutineContext context, Object oldState) {
    }
}
