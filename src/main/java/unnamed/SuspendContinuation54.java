/*
 * Resumes a suspended emit: stores the resumed value in result, sets label's sign bit, then calls
 * the collector's emit again with null and this continuation.
 */
package unnamed;

public final class SuspendContinuation54 extends ContextualContinuation {
    public final EmittingCollector collector;
    public Object result;
    public int label;

    public SuspendContinuation54(EmittingCollector collector, CoroutineCallback completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
