/*
 * Runs on each frame of a fling animation. It reads the animated pan value, works out how far it
 * moved since the last frame, and applies that step to the scroll. The last applied pan is kept in
 * the shared AnimatedPanHolder, so each call moves only by the difference. A step that is not
 * finite stops the fling with an exception that lists the current value, the previous value and
 * the starting velocity.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlingPanCallback extends LambdaBase implements Function1 {
    public final ScrollState scrollState;
    public final AnimatedPanHolder animatedPan;
    public final AnimationScope animationScope;
    public final SuspendFunctionHolder logger;
    public final long initialVelocity;

    @Override
    public final Object invoke(Object obj) {
        AnimatedValue animated = (AnimatedValue) obj;
        ScrollState scrollState = this.scrollState;
        long position = scrollState.position;
        BundleState state = animated.scope;
        long current = ((LongHolder) state.getValue()).packedValue;
        AnimatedPanHolder pan = this.animatedPan;
        long previous = pan.value;
        // The step is the packed difference between the current animated value and the last one
        // applied; for example, a pan going from (10, 0) to (14, 3) gives a step of (4, 3).
        long delta = LongHolder.minus(current, previous);
        // true when both packed float components of the delta are finite
        if (((0x7f8000007f800000L ^ delta & 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L) {
            ComposeUtils3.drawBrush(this.animationScope, 0.0f, delta, position, 5);
            // The holder is updated only after the step has been applied, so the next frame
            // measures from this value.
            pan.value = ((LongHolder) state.getValue()).packedValue;
            return Unit.INSTANCE;
        }
        // These pairs feed the logger's description, which is appended to the exception message.
        Pair[] pairs = {new Pair("value", state.getValue()), new Pair("previous", new LongHolder(previous)), new Pair("velocity", new PackedVelocity(this.initialVelocity))};
        HolderCompanion companion = SuspendFunctionHolder.companion;
        String s = this.logger.describe(pairs, null);
        StringBuilder sb = new StringBuilder("Can't fling with an invalid pan = ");
        sb.append(LongHolder.toDebugString(delta));
        sb.append(". ");
        sb.append(s);
        throw new IllegalStateException(sb.toString());
    }

    public FlingPanCallback(ScrollState scrollState, AnimatedPanHolder animatedPan, AnimationScope animationScope, SuspendFunctionHolder suspendFunctionHolder, long initialVelocity) {
        super(1);
        this.scrollState = scrollState;
        this.animatedPan = animatedPan;
        this.animationScope = animationScope;
        this.logger = suspendFunctionHolder;
        this.initialVelocity = initialVelocity;
    }

}
