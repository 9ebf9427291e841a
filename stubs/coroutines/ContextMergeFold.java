// Stand-in for kotlinx-coroutines' internals (CoroutineContextKt.foldCopies): the fold that merges
// the parent's copyable elements with the child's. The served library compiles it to a synthetic
// lambda class; this one has only the members the residue code calls.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class ContextMergeFold implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    private final ObjectRef leftover;

    public ContextMergeFold(ObjectRef leftover) {
        this.leftover = leftover;
    }

    @Override
    public CoroutineContext invoke(CoroutineContext result, CoroutineContext.Element element) {
        if (!(element instanceof CopyableThreadContextElement)) {
            return result.plus(element);
        }
        CoroutineContext rest = (CoroutineContext) leftover.element;
        CoroutineContext.Element newElement = rest.get(element.getKey());
        CopyableThreadContextElement copyable = (CopyableThreadContextElement) element;
        if (newElement == null) {
            return result.plus(copyable.copyForChild());
        }
        leftover.element = rest.minusKey(element.getKey());
        return result.plus(copyable.mergeForChild(newElement));
    }
}
