// Stand-in for kotlinx-coroutines' internals (CoroutineContextKt.foldCopies): the fold that copies
// copyable elements for a child. The served library compiles it to a synthetic lambda class; this
// one has only the members the residue code calls.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class ContextCopyFold implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final ContextCopyFold INSTANCE = new ContextCopyFold();

    private ContextCopyFold() {
    }

    @Override
    public CoroutineContext invoke(CoroutineContext result, CoroutineContext.Element element) {
        if (element instanceof CopyableThreadContextElement) {
            return result.plus(((CopyableThreadContextElement) element).copyForChild());
        }
        return result.plus(element);
    }
}
