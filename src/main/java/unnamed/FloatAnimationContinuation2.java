/*
 * Continuation for FloatAnimations.animate whose fields keep offsets, animation state, scope and
 * result across a suspension.
 */
package unnamed;

public final class FloatAnimationContinuation2 extends ContextualContinuation {
    public float offsetX;
    public float offsetY;
    public AnimationStateImpl animationState;
    public FloatHolder scope;
    public Object result;
    public int stateBits;

    public FloatAnimationContinuation2(SuspendContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the state machine as resumed before re-entering the suspend function
        stateBits |= Integer.MIN_VALUE;
        // Re-enters animate with this continuation and returns whatever animate returns.
        return FloatAnimations.animate(null, 0.0f, 0.0f, null, null, null, this);
    }
}
