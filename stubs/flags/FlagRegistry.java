// Stand-in for play-services-measurement's flag constants, which the registry here does not serve; it has only the members the
// residue code calls.
package flags;

public final class FlagRegistry {
    public static final Flag<Long> VERSION_CODE = new Flag<>();

    private FlagRegistry() {
    }
}
