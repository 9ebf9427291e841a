// Stand-in for constraintlayout-core's solver LinearSystem, which the registry here does not serve; it has only the members the
// residue code calls.
package app.solver;

public class LinearSystem {
}
