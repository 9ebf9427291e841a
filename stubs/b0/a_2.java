// Stand-in for androidx.core's ContextCompat under its R8 name: its lock object, which the served
// class keeps private; it has only the members the residue code calls.
package b0;

public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }
}
