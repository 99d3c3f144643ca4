/*
 * Two single-argument callbacks over one state holder, chosen by variant. Variant 0 shifts a
 * FloatScope by its height times a fraction read from the state. The other turns the state's int
 * into a packed IntPair2 whose second half is 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SizeModifierLambda implements Function1 {
    public final int variant;
    public final ValueHolder14 state;

    public SizeModifierLambda(ValueHolder14 valueHolder14, int variant) {
        this.variant = variant;
        this.state = valueHolder14;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                MarkerListener listener = (MarkerListener) obj;
                Function0 function0 = (Function0) this.state.getValue();
                // A null Function0 in the state gives fraction 0, which means no translation.
                float fraction = function0 != null ? ((Number) function0.invoke()).floatValue() : 0.0f;
                FloatScope scope = (FloatScope) listener;
                long size = scope.size;
                // the low 32 bits of the packed size hold the height
                scope.setTranslationY(Float.intBitsToFloat((int) (size & 4294967295L)) * fraction);
                return Unit.INSTANCE;
            default:
                Density density = (Density) obj;
                // packs the value as x and 0 as y
                long packed = (long) ((Number) this.state.getValue()).intValue() << 32 | 0 & 0xffffffffL;
                return new IntPair2(packed);
        }
    }
}
