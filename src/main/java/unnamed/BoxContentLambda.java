/*
 * Holds the arguments for one BlockRunner.run call and replays them when invoked with a composer.
 * It casts the first argument to Composer, recomputes the changed flags from the captured flags,
 * runs the block, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoxContentLambda implements Function2 {
    public final TripConnectionCardState state;
    public final boolean enabled;
    public final ChainableElement style;
    public final Function0 content;

    public final int flags;

    public BoxContentLambda(TripConnectionCardState state, boolean enabled, ChainableElement style, Function0 content, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.style = style;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on in the captured flags before conversion. The second argument only
        // passes through a cast and does not affect the flags.
        int changedFlags = BitUtils.updateChangedFlags(this.flags | 1);
        BlockRunner.run(state, enabled, this.style, content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
