/*
 * Coroutine continuation for the collector's emit: on resume it saves the result and re-enters
 * emit with itself.
 */
package unnamed;

public final class EmitContinuation34 extends ContextualContinuation {
    public int label;
    public final MappingCollector owner;
    public Object result;

    public EmitContinuation34(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label tells emit that it is resuming this frame rather than
        // starting a new call.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
