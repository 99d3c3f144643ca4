/*
 * Adapts saved arguments to a two-argument function: when called with a Composer and an Integer,
 * it casts the first and unboxes the second. It then calls ColorTokens.content with the stored
 * start time, completion callback and reverse and repeat flags, passing changed flags updated from
 * 1, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimationInvoker implements Function2 {
    public final long startTime;
    public final Function0 onDone;
    public final boolean reverse;
    public final boolean repeat;

    public AnimationInvoker(long startTime, Function0 onDone, boolean reverse, boolean repeat, int changed) {
        this.startTime = startTime;
        this.onDone = onDone;
        this.reverse = reverse;
        this.repeat = repeat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ColorTokens.content(this.startTime, this.onDone, this.reverse, this.repeat, composer, ArrayUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
