/*
 * Captures the arguments for a CloseIconButton call and replays them when invoked as a
 * two-argument function with a Composer, returning Unit. The stored flags are adjusted before
 * every call. The fields are final, so repeated invocations pass identical values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryInvoker implements Function2 {
    public final Function0 block;
    public final ChainableElement scope;
    public final int attempts;
    public final long delayMillis;
    public final long timeoutMillis;
    public final int flags;
    public final int mode;

    public RetryInvoker(Function0 block, ChainableElement scope, int attempts, long delayMillis, long timeoutMillis, int flags, int mode) {
        this.block = block;
        this.scope = scope;
        this.attempts = attempts;
        this.delayMillis = delayMillis;
        this.timeoutMillis = timeoutMillis;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forces the low bit of flags on before ArrayUtils.markChanged. For example, flags 6
        // becomes 7, and flags 7 stays 7.
        UiPanelUtils.CloseIconButton(this.block, this.scope, this.attempts, this.delayMillis, this.timeoutMillis, composer, ArrayUtils.markChanged(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
