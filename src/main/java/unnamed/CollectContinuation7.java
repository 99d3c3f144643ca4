/*
 * Holds resume state for a suspended TransformingCollector.emit. invokeSuspend stores the result,
 * sets the sign bit of label and calls emit again.
 */
package unnamed;

public final class CollectContinuation7 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector collector;

    public CollectContinuation7(TransformingCollector collector, Continuation continuation) {
        this.collector = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so emit can reuse this continuation instead of making
        // a new one.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
