// Stand-in for a kotlinx-coroutines internal under its R8 name: UndispatchedMarker, which the
// served library keeps private; it has only the members the residue code calls.
package ua;

import kotlin.coroutines.CoroutineContext;

public final class h1_2 implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final h1_2 b = new h1_2();

    private h1_2() {
    }
}
