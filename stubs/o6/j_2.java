// Stand-in for an unidentified library factory interface (R8 name), which the registry here does not serve; it has only the members the
// residue code calls.
package o6;

public interface j_2 {
    Object b();
}
