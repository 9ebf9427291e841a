// Stand-in for constraintlayout-core's solver ArrayRow (androidx.constraintlayout.core.ArrayRow):
// the served class takes the library's own SolverVariable, not app.solver.SolverVariable, so this
// one has the members that SolverVariable calls, with the served LinearSystem.
package app.solver;

import androidx.constraintlayout.core.LinearSystem;

public class ArrayRow {
    /**
     * Empty here; the library's rows substitute solved variables into themselves.
     */
    public void updateFromFinalVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
    }

    public void updateFromRow(LinearSystem system, ArrayRow definition, boolean removeFromDefinition) {
    }
}
