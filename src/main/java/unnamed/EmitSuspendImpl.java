/*
 * Saved state for a suspended emit call on MappingCollector; on resumption it stores the result
 * and calls emit again with itself.
 */
package unnamed;

public final class EmitSuspendImpl extends ContextualContinuation {
    public Object result;
    /**
     * Where emit resumes; emit reads and updates this value.
     */
    public int label;

    /**
     * The collector whose emit is called again on resume.
     */
    public final MappingCollector owner;

    public EmitSuspendImpl(MappingCollector mappingCollector, Continuation completion) {
        super(completion);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumption after suspension
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
