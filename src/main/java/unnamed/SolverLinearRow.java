/*
 * One row of a linear constraint system, read as basicVariable = constant + sum of coefficient
 * times variable, with the coefficients kept in terms. Builder methods fill terms and constant for
 * a constraint. pickPivot and getPivotCandidate choose a variable to pivot on, and
 * setBasicVariable solves the row for it. substitute and substituteRow replace a variable by its
 * value or by another row's definition. With removeFromDefinition set, they also remove this row
 * as listener of the replaced variable. Either one can set system.finished when no terms remain.
 */
package unnamed;

import java.util.ArrayList;

public class SolverLinearRow {

    /**
     * While this is null the row reads 0 = constant + terms, and toString prints 0.
     */
    public ConstraintItem basicVariable = null;
    public final ArrayList pool = new ArrayList();
    public float constant = 0;
    public final ArrayRow terms;
    /**
     * Set when a substitution leaves no terms, so the row reduces to its basic variable equal to a
     * constant.
     */
    public boolean isSimple = false;

    public SolverLinearRow(AuthContext cache) {
        // The ArrayRow is created with this row and the cache, so coefficient storage is tied to
        // this row.
        this.terms = new ArrayRow(this, cache);
    }

    /**
     * Adds two fresh variables of the given type with coefficients +1 and -1, so the row can shift
     * by a positive or a negative amount.
     */
    public final void addError(LinearSystem system, int type) {
        ConstraintItem positive = system.createVariable(type);
        this.terms.setCoefficient(positive, 1.0F);
        ConstraintItem negative = system.createVariable(type);
        this.terms.setCoefficient(negative, -1.0F);
    }

    /**
     * Writes -first + second + third, with constant set to the absolute margin. A negative margin
     * flips every sign instead of storing a negative constant; for margin -5 the terms become
     * first - second - third and the constant is 5. A zero margin leaves constant as it was.
     */
    public final void createRowGreaterThan(ConstraintItem first, ConstraintItem second, ConstraintItem third, int margin) {
        boolean inverse = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                inverse = true;
            }

            this.constant = (float) margin;
        }

        if (!inverse) {
            this.terms.setCoefficient(first, -1.0F);
            this.terms.setCoefficient(second, 1.0F);
            this.terms.setCoefficient(third, 1.0F);
        } else {
            this.terms.setCoefficient(first, 1.0F);
            this.terms.setCoefficient(second, -1.0F);
            this.terms.setCoefficient(third, -1.0F);
        }

    }

    /**
     * Same shape as createRowGreaterThan except that third takes the opposite sign: -first +
     * second - third, or first - second + third when the margin is negative.
     */
    public final void createRowLowerThan(ConstraintItem first, ConstraintItem second, ConstraintItem third, int margin) {
        boolean inverse = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                inverse = true;
            }

            this.constant = (float) margin;
        }

        if (!inverse) {
            this.terms.setCoefficient(first, -1.0F);
            this.terms.setCoefficient(second, 1.0F);
            this.terms.setCoefficient(third, -1.0F);
        } else {
            this.terms.setCoefficient(first, 1.0F);
            this.terms.setCoefficient(second, -1.0F);
            this.terms.setCoefficient(third, 1.0F);
        }

    }

    /**
     * Delegates with no excluded variable.
     */
    public ConstraintItem pickPivot(boolean[] avoid) {
        return this.getPivotCandidate(avoid, (ConstraintItem) null);
    }

    /**
     * Empty means no basic variable, a zero constant and no terms.
     */
    public boolean isEmpty() {
        return this.basicVariable == null && this.constant == 0.0F && this.terms.getSize() == 0;
    }

    /**
     * Returns the variable with the most negative coefficient among those of kind 3 or 4, skipping
     * exclude and any variable whose rank is flagged in avoid. If none is negative it returns
     * null. For example, with eligible coefficients -2 and -5, the -5 variable wins. A non-null
     * avoid must be indexable by every rank in the row.
     */
    public final ConstraintItem getPivotCandidate(boolean[] avoid, ConstraintItem exclude) {
        int count = this.terms.getSize();
        ConstraintItem candidate = null;
        float lowest = 0.0F;

        for (int i = 0; i < count; ++i) {
            float value = this.terms.getValueAt(i);
            if (value < 0.0F) {
                ConstraintItem variable = this.terms.getVariable(i);
                if ((avoid == null || !avoid[variable.rank]) && variable != exclude) {
                    int kind = variable.kind;
                    if ((kind == 3 || kind == 4) && value < lowest) {
                        lowest = value;
                        candidate = variable;
                    }
                }
            }
        }

        return candidate;
    }

    /**
     * Solves the row for variable. Any old basic variable moves back into terms with coefficient
     * -1 and its slot is reset to -1. Then the value removeVariable reports for the new variable,
     * negated, divides constant and every weight. Example: in 0 = 6 + 2x - y, removing x reports
     * 2, so the divisor is -2 and the row becomes x = -3 + 0.5y.
     */
    public final void setBasicVariable(ConstraintItem variable) {
        ConstraintItem previous = this.basicVariable;
        if (previous != null) {
            this.terms.setCoefficient(previous, -1.0F);
            this.basicVariable.slot = -1;
            this.basicVariable = null;
        }

        final float divisor = this.terms.removeVariable(variable, true) * -1.0F;
        this.basicVariable = variable;
        // A divisor of exactly 1 needs no division, so the walk over entries is skipped.
        if (divisor != 1.0F) {
            this.constant /= divisor;
            final ArrayRow row = this.terms;
            int index = row.head;

            // Weights are visited along the linked index chain starting at head, not in array
            // order, stopping after size entries or at index -1.
            for (int i = 0; index != -1 && i < row.size; ++i) {
                row.weights[index] /= divisor;
                index = row.nextIndices[index];
            }
        }

    }

    /**
     * Only a variable with dirty set is replaced: its coefficient times its value is added to
     * constant and the term is dropped. For coefficient 3 and value 2, constant grows by 6.
     * Otherwise the row is unchanged.
     */
    public final void substitute(LinearSystem system, ConstraintItem variable, boolean removeFromDefinition) {
        if (variable.dirty) {
            final float coefficient = this.terms.getCoefficient(variable);
            this.constant += coefficient * variable.value;
            this.terms.removeVariable(variable, removeFromDefinition);
            if (removeFromDefinition) {
                variable.removeListener(this);
            }

            // With no terms left the row is a constant, so it is marked simple and the system is
            // flagged finished.
            if (this.terms.getSize() == 0) {
                this.isSimple = true;
                system.finished = true;
            }
        }

    }

    /**
     * Eliminates definition's basic variable from this row. Its coefficient c here is removed, c
     * times each of definition's terms is added, and c times definition's constant is added to
     * constant. Example: with 2b here and b = 1 + x, the row gains 2x and its constant rises by 2.
     */
    public void substituteRow(LinearSystem system, SolverLinearRow definition, boolean removeFromDefinition) {
        ArrayRow row = this.terms;
        // getClass only forces a NullPointerException if terms is null.
        row.getClass();
        float coefficient = row.getCoefficient(definition.basicVariable);
        row.removeVariable(definition.basicVariable, removeFromDefinition);
        ArrayRow definitionTerms = definition.terms;
        int count = definitionTerms.getSize();

        for (int i = 0; i < count; ++i) {
            ConstraintItem variable = definitionTerms.getVariable(i);
            row.addVariable(variable, coefficient * definitionTerms.getCoefficient(variable), removeFromDefinition);
        }

        this.constant += coefficient * definition.constant;
        if (removeFromDefinition) {
            definition.basicVariable.removeListener(this);
        }

        // Unlike substitute, marking this row simple here also requires a basic variable.
        if (this.basicVariable != null && this.terms.getSize() == 0) {
            this.isSimple = true;
            system.finished = true;
        }

    }

    /**
     * Prints basic = constant followed by signed terms. For variables shown as y and z, the result
     * looks like "x = 3.0 - y + 2.0 z". Coefficients of 1 print no number, zero coefficients are
     * skipped, a leading negative term gets "- ", and a row with nothing after the equals sign
     * ends in 0.0.
     */
    @Override
    public String toString() {
        String result = StringBuilderHelpers.concatPairPlain(this.basicVariable == null ? "0" : "" + this.basicVariable, " = ");
        boolean hasTerms = false;
        if (this.constant != 0.0F) {
            result = StringBuilderHelpers.newBuilderWith(result).append(this.constant).toString();
            hasTerms = true;
        }

        int count = this.terms.getSize();

        for (int i = 0; i < count; ++i) {
            ConstraintItem variable = this.terms.getVariable(i);
            if (variable != null) {
                float value = this.terms.getValueAt(i);
                if (value != 0.0F) {
                    String name = variable.toString();
                    if (!hasTerms) {
                        if (value < 0.0F) {
                            result = StringBuilderHelpers.concatPairPlain(result, "- ");
                            value *= -1.0F;
                        }
                    } else if (value > 0.0F) {
                        result = StringBuilderHelpers.concatPairPlain(result, " + ");
                    } else {
                        result = StringBuilderHelpers.concatPairPlain(result, " - ");
                        value *= -1.0F;
                    }

                    if (value == 1.0F) {
                        result = StringBuilderHelpers.concatPairPlain(result, name);
                    } else {
                        result = result + value + " " + name;
                    }

                    hasTerms = true;
                }
            }
        }

        return !hasTerms ? StringBuilderHelpers.concatPairPlain(result, "0.0") : result;
    }
}
