/*
 * Zero-argument callback that writes a fixed pair of booleans into two ValueSetter targets,
 * picking the pair by the variant given at construction and returning Unit. Every branch sets the
 * second target to false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sets two boolean values according to the variant. */
public final class BooleanPairSetter extends LambdaBase implements Function0 {
    public final int variant;
    public final ValueSetter first;
    public final ValueSetter second;

    public BooleanPairSetter(ValueSetter valueSetter, ValueSetter valueSetter2, int i) {
        super(0);
        this.variant = i;
        this.first = valueSetter;
        this.second = valueSetter2;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 2 set both values to false. Variant 1 and every other value, negatives
        // included, set the first to true. The first target is always written before the second.
        switch (this.variant) {
            case 0:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.first.setValue(Boolean.TRUE);
                this.second.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.first.setValue(Boolean.TRUE);
                this.second.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
