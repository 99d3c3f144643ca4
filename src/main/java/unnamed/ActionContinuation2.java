/*
 * Continuation that holds a MappingCollector2 and resumes its suspended collect call: it stores
 * the resumed value, sets the sign bit of label and calls collect again with itself.
 */
package unnamed;

public final class ActionContinuation2 extends ContextualContinuation {
    public final MappingCollector2 owner;
    public Object result;
    public int label;

    public ActionContinuation2(MappingCollector2 mappingCollector2, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
