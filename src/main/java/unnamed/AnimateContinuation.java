/*
 * Continuation frame that keeps SuspendFunctionHolder.animate's state across suspensions. On
 * resume it stores the result and re-enters animate with itself.
 */
package unnamed;

public final class AnimateContinuation extends ContextualContinuation {
    public CacheValue animation;

    public ZoomAroundCentroid state;

    public int label;

    public float progress;

    public final SuspendFunctionHolder owner;

    public Object result;

    public AnimateContinuation(SuspendFunctionHolder suspendFunctionHolder, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = suspendFunctionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so animate reuses this
        // frame instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(0.0f, null, null, false, this);
    }
}
