/*
 * Captures content arguments and replays them into FlowBuilder.build. This happens when the lambda
 * is called as a two-argument function with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 extends LambdaBase implements Function2 {
    public final int flags;
    public final ChainableElement colors;
    public final EmptyFlowSource shape;
    public final ContentState state;
    public final FlowCollector5 typography;
    public final SuspendFunction3 scope;
    public final Function2 content;
    public final Function1 onChange;

    public ContentLambda4(ContentState state, Function1 onChange, ChainableElement colors, EmptyFlowSource shape, FlowCollector5 typography, Function2 content, SuspendFunction3 scope, int flags) {
        super(2);
        this.state = state;
        this.onChange = onChange;
        this.colors = colors;
        this.shape = shape;
        this.typography = typography;
        this.content = content;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        // The second argument must be a Number, or the cast on the next line throws. Its value is
        // then discarded.
        Composer applier = (Composer) composer;
        ((Number) unused).intValue();
        // Bit 1 is always set before ArrayUtils.toFlagMask, so stored flags 6 become 7 and flags 7
        // stay 7.
        int changed = ArrayUtils.toFlagMask(this.flags | 1);
        // The argument order differs from the constructor's, with the composer and the computed
        // mask passed last.
        FlowBuilder.build(this.state, this.onChange, this.colors, this.shape, this.typography, this.content, this.scope, applier, changed);
        return Unit.INSTANCE;
    }
}
