/*
 * Saves the suspended state of TransformingCollector.emit. On resume it stores the result, sets
 * the sign bit of labelBits and calls emit again with this frame.
 */
package unnamed;

public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final TransformingCollector flow;

    public EmitContinuation3(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.flow = transformingCollector;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
