// Stand-in for a play-services-measurement phenotype flag, which the registry here does not serve; it has only the members the
// residue code calls.
package o4;

public class Flag<T> {
}
