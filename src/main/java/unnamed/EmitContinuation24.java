/*
 * Continuation frame for a suspended KeyedIndex.emit call. invokeSuspend stores the resumed
 * result, sets the state's sign bit and calls emit again with this frame. The saved fields on the
 * frame carry the call's progress.
 */
package unnamed;

public final class EmitContinuation24 extends ContextualContinuation {
    public Object result;
    public int state;
    public FlowCollector8 flow;
    public int count;
    public int index;
    public final KeyedIndex collector;

    public EmitContinuation24(KeyedIndex keyedIndex, Continuation continuation) {
        super(continuation);
        this.collector = keyedIndex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
