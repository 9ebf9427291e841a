// Stand-in for constraintlayout-core's solver ArrayRow (androidx.constraintlayout.core), whose real class takes the real SolverVariable, which the registry here does not serve; it has only the members the
// residue code calls.
package app.solver;

public class ArrayRow {
    public void updateFromFinalVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
    }

    public void updateFromRow(LinearSystem system, ArrayRow definition, boolean removeFromDefinition) {
    }
}
