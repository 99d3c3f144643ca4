/*
 * Carries the saved state of a suspended Collector.emitWithTimestamp call: value, timestamp and
 * label. On resume it records the result, sets the top bit of label, and re-enters that method
 * with 0L, null and itself.
 */
package unnamed;

public final class LongArgContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public ValueBox value;
    public long timestamp;
    public final Collector owner;

    public LongArgContinuation(Collector storageImpl, ContextualContinuation continuation) {
        super(continuation);
        owner = storageImpl;
    }

    @Override
    public final Object invokeSuspend(final Object data) {
        result = data;
        label |= -2147483648;
        return owner.emitWithTimestamp(0L , null, this);
    }
}
