/*
 * Variable of a linear-system solver that keeps an id, a type, a computed value and the ArrayRow
 * objects that currently reference it. When its value is fixed through setFinalValue, or it
 * receives a new definition through updateReferencesWithNewDefinition, each recorded row is asked
 * to update itself and the record is then emptied. reset returns the id, type, value, row record
 * and flags to their starting values.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public class SolverVariable implements Comparable<SolverVariable> {
    /**
     * Static and shared by every instance; incrementCounter is the only code here that changes it.
     */
    public static int sCounter = 1;

    public static void incrementCounter() {
        sCounter++;
    }

    public boolean marked;
    public String name;
    public float computedValue;
    /**
     * Stays -1 while the variable has no id; compareTo and toString read it.
     */
    public int id = -1;
    public int pivot = -1;
    public int strength = 0;
    public boolean inGoal = false;
    public float[] mStrengthVector = new float[9];
    public float[] mGoalStrengthVector = new float[9];
    /**
     * Only the first mClientEquationsCount slots are live; the array starts with 16 slots and
     * grows in addClientEquation.
     */
    public ArrayRow[] mClientEquations = new ArrayRow[16];
    public int mClientEquationsCount = 0;
    public int usage = 0;
    public boolean isSynonym = false;
    public int synonymIndex = -1;
    public float synonymOffset = 0.0F;
    public HashSet inRows = null;
    public Type type;

    public enum Type {
        UNRESTRICTED,
        CONSTANT,
        SLACK,
        ERROR,
        UNKNOWN
    }

    public SolverVariable(Type type, String prefix) {
        this.type = type;
    }

    @Override
    public int compareTo(SolverVariable o) {
        // Orders variables by ascending id: ids 3 and 7 give -4, so the variable with id 3 sorts
        // first.
        return id - o.id;
    }

    /** Adds the row once, doubling the array when it is full. */
    public final void addClientEquation(ArrayRow equation) {
        // Rows are matched by identity, so adding the same row twice keeps a single entry.
        for (int i = 0; i < mClientEquationsCount; i++) {
            if (mClientEquations[i] == equation) {
                return;
            }
        }

        if (mClientEquationsCount >= mClientEquations.length) {
            // When the array is full it doubles, for example from 16 to 32 slots on the 17th
            // distinct row.
            mClientEquations = Arrays.copyOf(mClientEquations, mClientEquations.length * 2);
        }
        mClientEquations[mClientEquationsCount] = equation;
        mClientEquationsCount++;
    }

    public final void removeClientEquation(ArrayRow equation) {
        for (int i = 0; i < mClientEquationsCount; i++) {
            if (mClientEquations[i] == equation) {
                for (int j = i; j < mClientEquationsCount - 1; j++) {
                    mClientEquations[j] = mClientEquations[j + 1];
                }
                mClientEquationsCount--;
                return;
            }
        }
    }

    public void reset() {
        name = null;
        type = Type.UNKNOWN;
        strength = 0;
        id = -1;
        pivot = -1;
        computedValue = 0;
        inGoal = false;
        isSynonym = false;
        synonymIndex = -1;
        synonymOffset = 0.0F;
        int count = mClientEquationsCount;
        for (int i = 0; i < count; i++) {
            mClientEquations[i] = null;
        }
        mClientEquationsCount = 0;
        usage = 0;
        marked = false;
        Arrays.fill(mGoalStrengthVector, 0f);
    }

    /** Fixes the value and lets every client row absorb it. */
    public void setFinalValue(LinearSystem system, float value) {
        this.computedValue = value;
        this.inGoal = true;
        isSynonym = false;
        synonymIndex = -1;
        synonymOffset = 0.0F;
        int count = mClientEquationsCount;
        pivot = -1;
        // The count is read before the loop, so the loop visits the rows present at the start even
        // if a row update changes mClientEquationsCount.
        for (int i = 0; i < count; i++) {
            mClientEquations[i].updateFromFinalVariable(system, this, false);
        }
        mClientEquationsCount = 0;
    }

    public void init(Type type, String prefix) {
        this.type = type;
    }

    public final void updateReferencesWithNewDefinition(LinearSystem system, ArrayRow definition) {
        int count = mClientEquationsCount;
        for (int i = 0; i < count; i++) {
            mClientEquations[i].updateClientEquationsUsing(system, definition, false);
        }
        mClientEquationsCount = 0;
    }

    @Override
    public String toString() {
        String result = "";
        if (name != null) {
            result += "" + name;
        } else {
            result += "" + id;
        }
        return result;
    }
}
