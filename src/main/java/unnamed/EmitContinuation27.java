/*
 * Resume object for MappingCollector.emit: it records the result it is given, marks the label, and
 * calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation27 extends ContextualContinuation {
    public Object result;
    public final MappingCollector stream;
    public int label;

    public EmitContinuation27(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.stream = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its lower bits unchanged.
        label |= Integer.MIN_VALUE;
        return stream.emit(null, this);
    }
}
