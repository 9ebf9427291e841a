// Stand-in for kotlinx-coroutines' internals (CoroutineContextKt.hasCopyableElements): the fold
// that tells whether a context holds a copyable element. The served library compiles it to a
// synthetic lambda class; this one has only the members the residue code calls.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class ActionHost implements Function2<Boolean, CoroutineContext.Element, Boolean> {
    public static final ActionHost FLAG_FOLD = new ActionHost();

    private ActionHost() {
    }

    @Override
    public Boolean invoke(Boolean result, CoroutineContext.Element element) {
        return result || element instanceof CopyableThreadContextElement;
    }
}
