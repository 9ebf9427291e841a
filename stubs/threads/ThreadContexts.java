// Stand-in for kotlinx-coroutines' ThreadContextKt, which the registry here does not serve; it has only the members the
// residue code calls.
package threads;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContexts {
    private ThreadContexts() {
    }

    /** updateThreadContext: no thread elements here, so nothing to install. */
    public static Object update(CoroutineContext context, Object countOrElement) {
        return null;
    }

    /** restoreThreadContext. */
    public static void restore(CoroutineContext context, Object oldState) {
    }
}
