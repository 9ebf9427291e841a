/*
 * Holds one variable of a linear constraint solver together with the rows that reference it. Rows
 * register through addClientRow and leave through removeClientRow. When the variable gets a fixed
 * value or is replaced by a row, each registered row is told to update itself and the list is
 * emptied. reset returns an instance to its starting state so it can be reused.
 */
package app.solver;

import androidx.constraintlayout.core.LinearSystem;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    private static final int MAX_STRENGTH = 9;

    public boolean inGoal;
    public int id;
    public boolean isFinal;
    public float computedValue;
    public int definitionId;
    public float[] goalStrengths;
    public float[] strengthVector;
    public int usageCount;
    /**
     * Starts with 16 slots, and only the first clientRowCount entries are live.
     */
    public ArrayRow[] clientRows;
    public int clientRowCount;

    @Override
    public String toString() {
        return "" + id;
    }

    public int type;
    public int state;

    public SolverVariable(int type) {
        state = 0;
        id = -1;
        definitionId = -1;
        computedValue = 0.0F;
        isFinal = false;
        strengthVector = new float[MAX_STRENGTH];
        goalStrengths = new float[MAX_STRENGTH];
        clientRows = new ArrayRow[16];
        clientRowCount = 0;
        usageCount = 0;

        this.type = type;
    }

    public final void addClientRow(ArrayRow arrayRow) {
        // Rows are compared by identity, so adding a row that is already present does nothing.
        for (int i = 0; i < clientRowCount; i++) {
            if (clientRows[i] == arrayRow)
                return;
        }
        // When the array is full it doubles; for example, the 17th row turns 16 slots into 32.
        if (clientRowCount >= clientRows.length) {
            clientRows = Arrays.copyOf(clientRows, clientRows.length * 2);
        }
        clientRows[clientRowCount] = arrayRow;
        clientRowCount++;
    }

    public final void removeClientRow(ArrayRow arrayRow) {
        int cnt = clientRowCount;
        int index = 0;
        for (; index < cnt; ++index) {
            if (clientRows[index] == arrayRow) {
                // Later entries shift left by one so live rows stay contiguous and in insertion
                // order; a row that is not found leaves the count unchanged.
                for (; index < cnt - 1; ++index) {
                    clientRows[index] = clientRows[index + 1];
                }
                clientRowCount--;
                return;
            }
        }
    }

    public final void reset() {
        type = 5;
        state = 0;
        id = -1;
        definitionId = -1;
        computedValue = 0.0F;
        isFinal = false;
        for (int i = 0; i < clientRowCount; ++i) {
            clientRows[i] = null;
        }
        clientRowCount = 0;
        usageCount = 0;
        inGoal = false;
        Arrays.fill(goalStrengths, 0.0F);
    }

    @Override
    public int compareTo(final Object o) {
        var variable = (SolverVariable) o;
        return id - variable.id;
    }

    public final void setFinalValue(LinearSystem system, float value) {
        computedValue = value;
        isFinal = true;
        // Each client row rewrites itself using the final value, then the list is dropped because
        // those rows no longer depend on this variable.
        int count = clientRowCount;
        definitionId = -1;
        for (int i = 0; i < count; ++i) {
            clientRows[i].updateFromFinalVariable(system, this, false);
        }
        clientRowCount = 0;
    }

    public final void updateClientRows(LinearSystem system, ArrayRow arrayRow) {
        var count = clientRowCount;
        for (int i = 0; i < count; ++i) {
            clientRows[i].updateFromRow(system, arrayRow, false);
        }
        clientRowCount = 0;
    }
}
