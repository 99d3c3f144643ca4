/*
 * Adapts owner.update(item, a, b) to a two-argument function: invoke unboxes both arguments as
 * Integers, forwards them with the stored item and returns Unit. A null argument fails on
 * unboxing, and a non-Integer argument fails on the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntPairAction implements Function2 {
    public final int kind;
    public final PairOwner owner;
    public final FontResultCache item;

    public IntPairAction(PairOwner pairOwner, FontResultCache fontResultCache, int kind) {
        this.kind = kind;
        this.owner = pairOwner;
        this.item = fontResultCache;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        int intValue = (Integer) o;
        int intValue2 = (Integer) o2;
        // Kind 0 and every other kind make the same update call.
        switch (kind) {
            case 0:
                owner.update(item, intValue, intValue2);
                return Unit.INSTANCE;
            default:
                owner.update(item, intValue, intValue2);
                return Unit.INSTANCE;
        }
    }
}
