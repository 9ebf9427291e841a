// Stand-in for a kotlinx-coroutines internal (R8 name): DispatchedCoroutine, which the registry here does not serve; it has only the members the
// residue code calls.
package ua;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class b0_2 implements CoroutineStackFrame {
}
