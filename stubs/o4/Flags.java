// Stand-in for play-services-measurement's flag constants, which the registry here does not serve; it has only the members the
// residue code calls.
package o4;

public final class Flags {
    public static final Flag<Long> longFlag = new Flag<>();

    private Flags() {
    }
}
