/*
 * Keeps the suspended state of MappingCollector2.emit. invokeSuspend saves the resumed value, sets
 * label's sign bit and calls emit again with this object.
 */
package unnamed;

public final class EmitContinuation12 extends ContextualContinuation {

    public Object result;
    public final MappingCollector2 collector;
    public int label;

    public EmitContinuation12(MappingCollector2 collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
