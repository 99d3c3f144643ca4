/*
 * Function1 whose behavior is picked by variant. Variant 0 stores a resolved CallResult in first
 * and sets second to true. Variant 1 copies an incoming PackedSize2 into first when it differs,
 * and into second while second is still zero. Any other variant returns a ChainResult over the two
 * states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSyncLambda2 implements Function1 {
    public final int variant;
    public final ValueState first;
    public final ValueState second;

    public StateSyncLambda2(ValueState first, ValueState second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.first.setValue(AnimatedVectorGroupCollection.resolve((CallResult) obj, null));
                this.second.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                PackedSize2 packedSize = (PackedSize2) obj;
                ValueState firstState = this.first;
                long current = ((PackedSize2) firstState.getValue()).packed;
                // first is replaced only when the size has changed, so an equal value is not
                // written again.
                if (packedSize == null || !PackedSize2.sameSize(packedSize.packed, current)) {
                    firstState.setValue(new PackedSize2(packedSize.packed));
                }
                ValueState secondState = this.second;
                // second takes the new size only while it still holds zero and the new size is
                // non-zero, so it keeps the first non-zero size reported.
                if (PackedSize2.sameSize(((PackedSize2) secondState.getValue()).packed, 0L) && (packedSize == null || !PackedSize2.sameSize(packedSize.packed, 0L))) {
                    secondState.setValue(new PackedSize2(packedSize.packed));
                }
                return Unit.INSTANCE;
            default:
                return new ChainResult(7, this.first, this.second);
        }
    }
}
