/*
 * Holds the locals of SerializerHolder.collectLatest across suspension: owner, collector, lock
 * token, current value, source flow, holder and an int sequence.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl {
    public SerializerHolder owner;
    public SuspendCallContinuation2 collector;
    public LockToken lock;
    public Object value;
    public ImageRequest sourceFlow;
    public SourceHolder holder;
    public int sequence;
    public Object result;
    public int labelBits;
    public final SerializerHolder delegate;

    public SuspendCallContinuation(SerializerHolder serializerHolder, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = serializerHolder;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // On resume the result is stored, the sign bit of labelBits is set, and collectLatest is
        // called again with this frame.
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.collectLatest(null, null, null, null, null, this);
    }
}
