// Stand-in for a play-services-measurement flag supplier, which the registry here does not serve; it has only the members the
// residue code calls.
package flags;

public interface FlagSupplier {
    Object getVersionCode();
}
