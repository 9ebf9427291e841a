// Stand-in for a play-services-measurement flag supplier, which the registry here does not serve; it has only the members the
// residue code calls.
package o4;

public interface ValueSupplier {
    Object get();
}
