// Stand-in for a kotlinx-coroutines internal under its R8 name: ThreadLocalEventLoop, whose served
// members are internal under other names; it has only the members the residue code calls.
package ua;

public final class e1_2 {
    public static final e1_2 a = new e1_2();
    private static final ThreadLocal<g0_2> LOOP = ThreadLocal.withInitial(g0_2::new);

    private e1_2() {
    }

    /** The event loop of this thread. */
    public static g0_2 a() {
        return LOOP.get();
    }
}
