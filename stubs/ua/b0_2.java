// Stand-in for a kotlinx-coroutines internal under its R8 name: DispatchedCoroutine, which the
// served library keeps internal and final; it has only the members the residue code calls.
package ua;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class b0_2 implements CoroutineStackFrame {
}
