/*
 * Resumes a suspended emit on the MappingCollector2 it holds, by storing the result and calling
 * emit again with itself.
 */
package unnamed;

public final class EmitContinuation46 extends ContextualContinuation {
    public Object result;
    public int label;
    public final MappingCollector2 collector;

    public EmitContinuation46(MappingCollector2 collector, ContinuationHandle completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed.
        this.label = (this.label | Integer.MIN_VALUE);
        return this.collector.emit(null, this);
    }
}
