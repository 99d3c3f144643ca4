/*
 * Continuation for a suspended MappingFlow.emit call. On resume it saves the result and calls emit
 * again with itself and a null value, so emit can continue from its stored state.
 */
package unnamed;

public final class EmitContinuation43 extends ContextualContinuation {

    public final MappingFlow emitter;
    public int state;
    public Object result;

    public EmitContinuation43(MappingFlow emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
