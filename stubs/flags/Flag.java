// Stand-in for a play-services-measurement phenotype flag, which the registry here does not serve; it has only the members the
// residue code calls.
package flags;

public class Flag<T> {
}
