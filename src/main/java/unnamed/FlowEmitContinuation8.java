/*
 * Continuation for a suspended FlowEmitter.emit call: when resumed, it stores the result, flags
 * the label and re-enters emit with itself.
 */
package unnamed;

public final class FlowEmitContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter emitter;

    public FlowEmitContinuation8(FlowEmitter emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells emit that it is being resumed
        label |= 0x80000000;
        return emitter.emit(null, this);
    }
}
