/*
 * Stores sparse variable coefficients as a singly linked list in ascending rank order, spread over
 * three parallel arrays: variables holds each slot's rank, weights its coefficient and nextIndices
 * the following slot. head is the first slot, tail the last slot handed out in sequence, and
 * removeVariable marks a freed slot with rank -1 so later inserts can reuse it. Each insert raises
 * the variable's depth and registers the solver as its listener; unlinking lowers depth and, when
 * asked, unregisters it. Ranks index pool.variables, which is how getVariable, clear and toString
 * get objects back.
 */
package unnamed;

import java.util.Arrays;

public final class VariableValues {
    public final SolverRow solver;
    public final AuthContext pool;
    public int[] variables;
    public float[] weights;
    /**
     * -1 means the list is empty; every walk stops at -1 or after size steps, whichever comes
     * first.
     */
    public int head = -1;
    /**
     * Last slot filled in sequence; the next sequential insert goes to tail + 1.
     */
    public int tail = -1;
    // Set once the arrays were filled up; freed slots are then reused
    public boolean full = false;
    /**
     * Mirrors the array length, starting at 8 and doubling each time the arrays grow.
     */
    public int capacity = 8;
    public int size = 0;
    /**
     * nextIndices[i] is the slot after slot i, or -1 at the end of the list.
     */
    public int[] nextIndices;

    public VariableValues(SolverRow solver, AuthContext pool) {
        this.variables = new int[8];
        this.nextIndices = new int[8];
        this.weights = new float[8];
        this.solver = solver;
        this.pool = pool;
    }

    /**
     * Adds amount to the variable's coefficient, inserting the variable when absent and unlinking
     * it when the sum reaches zero.
     */
    public void addVariable(ConstraintItem param, float amount, boolean overwrite) {
        float epsilon = 0.001f;
        // Amounts strictly between -0.001 and 0.001 are dropped without touching the list.
        if (amount > -epsilon && amount < epsilon) {
            return;
        }

        // An empty list always starts over at slot 0.
        if (this.head == -1) {
            this.head = 0;
            this.weights[0] = amount;
            this.variables[0] = param.rank;
            this.nextIndices[0] = -1;
            param.depth++;
            param.addListener(this.solver);
            this.size++;

            if (!this.full) {
                this.tail++;
                if (this.tail >= this.variables.length) {
                    this.full = true;
                    this.tail = this.variables.length - 1;
                }
            }
            return;
        }

        int current = this.head;
        int previous = -1;

        // previous ends on the last node with a smaller rank, which in the sorted list is the node
        // the matched or new entry follows.
        for (int i = 0; current != -1 && i < this.size; i++) {
            int varRank = this.variables[current];

            if (varRank == param.rank) {
                this.weights[current] += amount;
                // Sums landing near zero are snapped to exactly 0, e.g. 0.5 + -0.4995 = 0.0005
                // becomes 0 and the entry is unlinked.
                if (this.weights[current] > -epsilon && this.weights[current] < epsilon) {
                    this.weights[current] = 0f;
                }

                if (this.weights[current] == 0f) {
                    if (current == this.head) {
                        this.head = this.nextIndices[current];
                    } else {
                        this.nextIndices[previous] = this.nextIndices[current];
                    }
                    // The solver stays registered as a listener unless overwrite is true.
                    if (overwrite) {
                        param.removeListener(this.solver);
                    }
                    // When the arrays were full, tail moves to the freed slot.
                    if (this.full) {
                        this.tail = current;
                    }
                    param.depth--;
                    this.size--;
                }
                return;
            }

            if (varRank < param.rank) {
                previous = current;
            }

            current = this.nextIndices[current];
        }

        // Slot choice: tail + 1 while filling in sequence; when full, tail if that slot holds -1,
        // otherwise past the end.
        int insertIndex = this.tail + 1;
        if (this.full) {
            insertIndex = this.variables[this.tail] != -1 ? this.variables.length : this.tail;
        }

        // Past the end with room left, the first slot marked -1 is taken instead.
        if (insertIndex >= this.variables.length && this.size < this.variables.length) {
            for (int i = 0; i < this.variables.length; i++) {
                if (this.variables[i] == -1) {
                    insertIndex = i;
                    break;
                }
            }
        }

        // No free slot: all three arrays double, e.g. from 8 to 16, and the entry goes to the
        // first new slot, 8, with tail set to 7 so the increment below makes it 8.
        if (insertIndex >= this.variables.length) {
            insertIndex = this.variables.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = insertIndex - 1;
            this.weights = Arrays.copyOf(this.weights, this.capacity);
            this.variables = Arrays.copyOf(this.variables, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }

        this.variables[insertIndex] = param.rank;
        this.weights[insertIndex] = amount;

        // Linking after previous keeps ranks ascending; with ranks 2, 5, 9, rank 7 goes between 5
        // and 9, while rank 1 finds no previous and becomes the head.
        if (previous != -1) {
            this.nextIndices[insertIndex] = this.nextIndices[previous];
            this.nextIndices[previous] = insertIndex;
        } else {
            this.nextIndices[insertIndex] = this.head;
            this.head = insertIndex;
        }

        param.depth++;
        param.addListener(this.solver);
        this.size++;

        if (!this.full) {
            this.tail++;
        }

        // Reaching the array end switches to reuse mode with tail clamped to the last slot.
        if (this.tail >= this.variables.length) {
            this.full = true;
            this.tail = this.variables.length - 1;
        }
    }

    /**
     * Unregisters the solver from every linked variable and empties the list; the arrays keep
     * their size and old contents.
     */
    public void clear() {
        for (int current = this.head, i = 0; current != -1 && i < this.size; i++) {
            // A rank with no object in pool.variables is skipped.
            ConstraintItem param = ((ConstraintItem[]) this.pool.variables)[this.variables[current]];
            if (param != null) {
                param.removeListener(this.solver);
            }
            current = this.nextIndices[current];
        }

        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    /**
     * Linear walk; an absent variable reads as 0, the same as a zero coefficient, which the list
     * never holds.
     */
    public float getCoefficient(ConstraintItem param) {
        int current = this.head;
        int i = 0;

        while (current != -1 && i < this.size) {
            if (this.variables[current] == param.rank) {
                return this.weights[current];
            }
            current = this.nextIndices[current];
            i++;
        }

        return 0f;
    }

    public int getSize() {
        return this.size;
    }

    /**
     * index counts positions in rank order, not array slots; an index past the end returns null.
     */
    public ConstraintItem getVariable(int index) {
        int current = this.head;
        int currentIndex = 0;

        while (current != -1 && currentIndex < this.size) {
            if (currentIndex == index) {
                return ((ConstraintItem[]) this.pool.variables)[this.variables[current]];
            }
            current = this.nextIndices[current];
            currentIndex++;
        }

        return null;
    }

    /**
     * Same walk as getVariable, returning 0 for an index out of range.
     */
    public float getValueAt(int index) {
        int current = this.head;
        int currentIndex = 0;

        while (current != -1 && currentIndex < this.size) {
            if (currentIndex == index) {
                return this.weights[current];
            }
            current = this.nextIndices[current];
            currentIndex++;
        }

        return 0f;
    }

    /**
     * Replaces rather than adds, so there is no near-zero snapping; only an exact 0 removes the
     * variable, always unregistering the solver.
     */
    public void setCoefficient(ConstraintItem param, float amount) {
        if (amount == 0f) {
            removeVariable(param, true);
            return;
        }

        if (this.head == -1) {
            this.head = 0;
            this.weights[0] = amount;
            this.variables[0] = param.rank;
            this.nextIndices[0] = -1;
            param.depth++;
            param.addListener(this.solver);
            this.size++;

            if (!this.full) {
                this.tail++;
                if (this.tail >= this.variables.length) {
                    this.full = true;
                    this.tail = this.variables.length - 1;
                }
            }
            return;
        }

        int current = this.head;
        int previous = -1;

        for (int i = 0; current != -1 && i < this.size; i++) {
            int varRank = this.variables[current];

            if (varRank == param.rank) {
                this.weights[current] = amount;
                return;
            }

            if (varRank < param.rank) {
                previous = current;
            }

            current = this.nextIndices[current];
        }

        int insertIndex = this.tail + 1;
        if (this.full) {
            insertIndex = this.variables[this.tail] != -1 ? this.variables.length : this.tail;
        }

        if (insertIndex >= this.variables.length && this.size < this.variables.length) {
            for (int i = 0; i < this.variables.length; i++) {
                if (this.variables[i] == -1) {
                    insertIndex = i;
                    break;
                }
            }
        }

        if (insertIndex >= this.variables.length) {
            insertIndex = this.variables.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = insertIndex - 1;
            this.weights = Arrays.copyOf(this.weights, this.capacity);
            this.variables = Arrays.copyOf(this.variables, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }

        this.variables[insertIndex] = param.rank;
        this.weights[insertIndex] = amount;

        if (previous != -1) {
            this.nextIndices[insertIndex] = this.nextIndices[previous];
            this.nextIndices[previous] = insertIndex;
        } else {
            this.nextIndices[insertIndex] = this.head;
            this.head = insertIndex;
        }

        param.depth++;
        param.addListener(this.solver);
        this.size++;

        if (!this.full) {
            this.tail++;
        }

        // Unlike addVariable, a size reaching the array length also switches to reuse mode.
        if (this.size >= this.variables.length) {
            this.full = true;
        }

        if (this.tail >= this.variables.length) {
            this.full = true;
            this.tail = this.variables.length - 1;
        }
    }

    /**
     * Unlinks the variable and returns its last coefficient, or 0 when it is not in the list.
     */
    public float removeVariable(ConstraintItem param, boolean overwrite) {
        int current = this.head;

        if (current != -1) {
            int previous = -1;

            // previous follows every step here, so it is always the node just before current.
            for (int i = 0; current != -1 && i < this.size; i++) {
                if (this.variables[current] == param.rank) {
                    if (current == this.head) {
                        this.head = this.nextIndices[current];
                    } else {
                        this.nextIndices[previous] = this.nextIndices[current];
                    }
                    if (overwrite) {
                        param.removeListener(this.solver);
                    }
                    param.depth--;
                    this.size--;
                    // Marking the slot -1 lets the free-slot scan and the full-mode tail check
                    // find it again.
                    this.variables[current] = -1;
                    if (this.full) {
                        this.tail = current;
                    }
                    return this.weights[current];
                }
                int next = this.nextIndices[current];
                previous = current;
                current = next;
            }
        }

        return 0f;
    }

    /**
     * Each entry appends " -> weight : variable" in rank order; an empty list gives an empty
     * string.
     */
    @Override
    public String toString() {
        String str = "";
        int current = this.head;
        int i = 0;

        while (current != -1 && i < this.size) {
            str = StringBuilderHelpers.newBuilderWith(StringBuilderHelpers.newBuilderWith(StringBuilderHelpers.concat(str, " -> "))
                    .append(this.weights[current])
                    .append(" : ")
                    .toString())
                    .append(((ConstraintItem[]) this.pool.variables)[this.variables[current]])
                    .toString();
            current = this.nextIndices[current];
            i++;
        }

        return str;
    }
}
