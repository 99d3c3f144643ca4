/*
 * A two-argument function that captures a state, a scale, a seed and two int values, and on each
 * call forwards them with the given Composer to DispatcherUtils.d, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamCapturingLambda implements Function2 {
    public final ChainableElement state;
    public final float scale;
    public final long seed;
    public final int flags;
    public final int changed;

    public ParamCapturingLambda(float scale, int flags, int changed, long seed, ChainableElement state) {
        this.state = state;
        this.scale = scale;
        this.seed = seed;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        ChainableElement chainableElement = this.state;
        float f = this.scale;
        long j = this.seed;
        int flagValue = this.flags;
        // The lowest bit of flags is set before ArrayUtils.spreadBits, so flags 6 is passed as 7.
        DispatcherUtils.d(chainableElement, f, j, (Composer) composer, ArrayUtils.spreadBits(flagValue | 1), this.changed);
        return Unit.INSTANCE;
    }
}
