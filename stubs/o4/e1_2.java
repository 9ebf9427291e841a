// Stand-in for a play-services-measurement internal (R8 name): the flag constants, which the registry here does not serve; it has only the members the
// residue code calls.
package o4;

public final class e1_2 {
    public static final c1_2<Long> b = new c1_2<>();

    private e1_2() {
    }
}
