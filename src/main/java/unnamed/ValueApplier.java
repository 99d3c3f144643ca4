/*
 * Applies one fixed set of qualifier calls to a QualifierTarget, chosen by variant. Each set calls
 * parameter and/or returns with the stored key and a new JavaTypeQualifiers array built from the
 * STANDARD, STRICT and RESULT constants. A few sets instead assign returnType a pair of the
 * boolean descriptor and null. Array lengths and call order differ by set, and every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueApplier implements Function1 {
    /**
     * Selects the set; values 0 to 28 have their own case, and every other value, negatives
     * included, takes the default.
     */
    public final int variant;
    /**
     * Passed unchanged as the first argument of every parameter and returns call.
     */
    public final String key;

    public ValueApplier(String key, int variant) {
        this.variant = variant;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so an argument that is not a QualifierTarget fails
        // with ClassCastException whatever the variant.
        QualifierTarget target = (QualifierTarget) obj;
        switch (variant) {
            // Case 0 makes one parameter call with a two-element STANDARD array and makes no
            // return entry.
            case 0:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD, QualifierConstants.STANDARD});
                return Unit.INSTANCE;
            // Cases 1, 2, 5, 6 and 25 are identical: a single parameter call with one STANDARD
            // qualifier.
            case 1:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                return Unit.INSTANCE;
            case 2:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                return Unit.INSTANCE;
            // Cases 3, 4, 7 and 8 only call returns with one STANDARD qualifier and touch no
            // parameters.
            case 3:
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                return Unit.INSTANCE;
            case 4:
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                return Unit.INSTANCE;
            case 5:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                return Unit.INSTANCE;
            case 6:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                return Unit.INSTANCE;
            case 7:
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                return Unit.INSTANCE;
            case 8:
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                return Unit.INSTANCE;
            // Cases 9 and 10 make the same single returns call as cases 3, 4, 7 and 8.
            case 9: {
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                UsageHint2 usageHint = UsageHint2.MustUse;
                return Unit.INSTANCE;
            }
            case 10: {
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                UsageHint2 usageHint = UsageHint2.MustUse;
                return Unit.INSTANCE;
            }
            // Case 11 records one parameter with a three-element STANDARD array; case 15 uses four
            // elements and case 0 uses two.
            case 11:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD, QualifierConstants.STANDARD, QualifierConstants.STANDARD});
                return Unit.INSTANCE;
            // Cases 12, 13, 16 and 18 make two separate one-qualifier parameter calls, then a
            // returns call with RESULT, in that order.
            case 12:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.RESULT});
                return Unit.INSTANCE;
            case 13:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.RESULT});
                return Unit.INSTANCE;
            // Case 14 makes three one-qualifier parameter calls, then assigns returnType directly
            // instead of calling returns.
            case 14:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                // The pair holds the boolean primitive descriptor and null; cases 17, 23 and 24
                // set it the same way.
                target.returnType = new Pair<>(PrimitiveTypes.BOOLEAN.getDesc(), null);
                return Unit.INSTANCE;
            case 15:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD, QualifierConstants.STANDARD, QualifierConstants.STANDARD, QualifierConstants.STANDARD});
                return Unit.INSTANCE;
            case 16:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.RESULT});
                return Unit.INSTANCE;
            // Case 17 differs from case 14: one parameter call carries two qualifiers instead of
            // separate calls with one each.
            case 17:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD, QualifierConstants.STANDARD});
                target.returnType = new Pair<>(PrimitiveTypes.BOOLEAN.getDesc(), null);
                return Unit.INSTANCE;
            case 18:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.RESULT});
                return Unit.INSTANCE;
            // Case 19 pairs STANDARD with STRICT in one returns array, while case 20 passes STRICT
            // alone.
            case 19: {
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD, QualifierConstants.STRICT});
                UsageHint2 usageHint = UsageHint2.MustUse;
                return Unit.INSTANCE;
            }
            case 20: {
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.STRICT});
                UsageHint2 usageHint = UsageHint2.MustUse;
                return Unit.INSTANCE;
            }
            // Case 21 is the parameter-side match of case 19, with the same STANDARD-then-STRICT
            // array.
            case 21:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD, QualifierConstants.STRICT});
                return Unit.INSTANCE;
            // Case 22 is the only branch that makes a RESULT returns call without any parameter
            // call.
            case 22:
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.RESULT});
                return Unit.INSTANCE;
            // Cases 23 and 24 set the boolean returnType after one and two single-qualifier
            // parameter calls respectively.
            case 23:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.returnType = new Pair<>(PrimitiveTypes.BOOLEAN.getDesc(), null);
                return Unit.INSTANCE;
            case 24:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.returnType = new Pair<>(PrimitiveTypes.BOOLEAN.getDesc(), null);
                return Unit.INSTANCE;
            case 25:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                return Unit.INSTANCE;
            // Case 26 calls returns with a two-element STANDARD array.
            case 26: {
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD, QualifierConstants.STANDARD});
                UsageHint2 usageHint = UsageHint2.MustUse;
                return Unit.INSTANCE;
            }
            // Case 27 makes two one-qualifier parameter calls and leaves the return side
            // untouched.
            case 27:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                return Unit.INSTANCE;
            // Case 28 records one parameter and then a STANDARD return.
            case 28:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                return Unit.INSTANCE;
            // The default branch makes two one-qualifier parameter calls and a STANDARD return,
            // unlike the RESULT return of cases 12, 13, 16 and 18.
            default:
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.parameter(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                target.returns(this.key, new JavaTypeQualifiers[]{QualifierConstants.STANDARD});
                return Unit.INSTANCE;
        }
    }
}
