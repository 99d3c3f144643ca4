/*
 * Function of a Composer and a number that reruns SlotComposables.slot with the stored slot id and
 * changed flags, plus flags updated from 1, and returns Unit; the number is only unboxed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamInvoker2 extends LambdaBase implements Function2 {
    public final int slotId;
    public final int changedFlags;

    public ParamInvoker2(int slotId, int changedFlags, int defaults) {
        super(2);
        this.slotId = slotId;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        SlotComposables.slot(this.slotId, composer, this.changedFlags, ArrayUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
