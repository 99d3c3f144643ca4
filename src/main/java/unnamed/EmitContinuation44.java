/*
 * Resumes a suspended emit call on MappingCollector2: invokeSuspend stores the resumed value,
 * flags label, then calls emitter.emit again with this continuation so it continues.
 */
package unnamed;

public final class EmitContinuation44 extends f84 {
    public final MappingCollector2 emitter;
    public int label;
    public Object result;

    public EmitContinuation44(MappingCollector2 emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // The null first argument is passed on resumption; emit reads its progress from this
        // object's label and result fields.
        return this.emitter.emit(null, this);
    }
}
