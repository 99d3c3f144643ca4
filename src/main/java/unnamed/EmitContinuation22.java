/*
 * Continuation for a suspending emit call on a MappingCollector: on resume it stores the result
 * and re-enters emit with itself.
 */
package unnamed;

public final class EmitContinuation22 extends ContextualContinuation {

    public Object result;

    public int label;

    public final MappingCollector flow;

    public EmitContinuation22(MappingCollector channelFlow, Continuation continuation) {
        super(continuation);

        this.flow = channelFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Setting the top bit of label marks this call as a re-entry for emit's state machine.
        this.label |= Integer.MIN_VALUE;

        return this.flow.emit(null, this);
    }
}
