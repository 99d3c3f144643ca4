/*
 * Keeps the state of MappingCollector.emit across a suspension, including a collector and an
 * index; invokeSuspend stores the result, sets the top bit of labelBits and calls emit again with
 * this object.
 */
package unnamed;

public final class ModeTwoContinuation extends ContextualContinuation {
    public ModeTwoContinuation(MappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final MappingCollector owner;
    public Object result;
    public int labelBits;
    public FlowCollector8 flow;
    public int index;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.emit(null, this);
    }

}
