/*
 * Continuation that resumes MappingCollector2.emit: it stores the value it was resumed with, sets
 * the top bit of label and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation6 extends ContextualContinuation {
    public Object result;
    public int label;
    public final MappingCollector2 collector;

    public EmitContinuation6(MappingCollector2 mappingCollector2, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
