/*
 * Continuation for FloatAnimations.animate. Its fields hold that function's locals across
 * suspension. invokeSuspend stores the result and calls animate again with itself.
 */
package unnamed;

public final class FloatCoroutineContinuation extends ContextualContinuation {
    public int label;
    public Object result;
    public AnimationStateImpl owner;
    public FloatHolder state;
    public float value;

    public FloatCoroutineContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks label as resumed before re-entry.
        this.label |= Integer.MIN_VALUE;
        return FloatAnimations.animate(null, 0.0F, null, null, null, this);
    }
}
