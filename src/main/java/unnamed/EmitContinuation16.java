/*
 * Saves the state of a suspended MappingCollector.emit call. On resume it stores the delivered
 * value, sets the top bit of label, and calls emit again with null and itself.
 */
package unnamed;

public final class EmitContinuation16 extends ContextualContinuation {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public EmitContinuation16(MappingCollector systemStorage, Continuation completion) {
        super(completion);
        owner = systemStorage;
    }

    @Override
    public final Object invokeSuspend(final Object data) {
        result = data;
        label |= -2147483648;
        return owner.emit(null, this);
    }
}
