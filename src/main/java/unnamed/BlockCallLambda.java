/*
 * Stores the arguments of a BlockRunner.Content call so the call can be run again later as a
 * two-argument function that receives a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BlockCallLambda implements Function2 {
    public final TripConnectionCardState state;

    public final long timeout;
    public final Function0 block;
    public final ChainableElement composer;
    public final int changedBits;

    public BlockCallLambda(TripConnectionCardState state, long timeout, Function0 block, ChainableElement composer, int changedBits) {
        this.state = state;
        this.timeout = timeout;
        this.block = block;
        this.composer = composer;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The Composer comes from the first argument. The second argument must be a non-null
        // Integer, which getClass checks, and it is otherwise unused. The low bit of changedBits
        // is set before ArrayUtils converts it.
        Composer composer = (Composer) a;
        ((Integer)b).getClass();
        BlockRunner.Content(this.state, this.timeout, this.block, this.composer, composer, ArrayUtils.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
