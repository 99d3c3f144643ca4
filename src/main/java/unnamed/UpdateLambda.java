/*
 * Restart lambda that, given a Composer, calls drawGuillocheBackground again with the stored force
 * flag and timestamp. It passes the stored flags through updateChangedFlags with their lowest bit
 * set, and the int argument is only unboxed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateLambda
implements Function2 {
    public final /* synthetic */ boolean force;
    public final /* synthetic */ long timestamp;
    public final /* synthetic */ int flags;

    /**
     * Arguments arrive as flags, timestamp, force, the reverse of the field order.
     */
    public /* synthetic */ UpdateLambda(int n, long l, boolean bl) {
        this.force = bl;
        this.timestamp = l;
        this.flags = n;
    }

    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = ArrayUtils.updateChangedFlags(this.flags | 1);
        RecapCardsKt.drawGuillocheBackground(this.force, this.timestamp, composer, n);
        return Unit.INSTANCE;
    }
}
