/*
 * Continuation for animateScale: on resume it stores the result, sets the sign bit of state and
 * calls animateScale again with itself, and L$0 keeps a FloatHolder between calls.
 */
package unnamed;

public final class ScaleContinuation
extends ContextualContinuation {
    public FloatHolder L$0;
    public Object result;
    public int state;

    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return ComposableLambdas.animateScale(null, 0.0f, this);
    }

    public ScaleContinuation(ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
    }
}
