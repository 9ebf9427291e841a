// Stand-in for a kotlinx-coroutines internal under its R8 name: UndispatchedCoroutine, which the
// served library keeps internal and final (ResidueTest subclasses this one); it has only the
// members the residue code calls.
package ua;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class g1_2 implements CoroutineStackFrame {
}
