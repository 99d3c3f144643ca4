/*
 * Continuation that keeps value, range and state across a suspended ScaleOps.applyScale call.
 * invokeSuspend records the resume result and calls applyScale again with null and zero arguments
 * and itself.
 */
package unnamed;

public final class SuspendResultHolder extends f84 {
    public Object value;
    public ScaleRange range;
    public ScaleState state;
    public Object result;
    public int label;

    public SuspendResultHolder(d84 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScaleOps.applyScale(null, 0.0f, null, null, this);
    }
}
