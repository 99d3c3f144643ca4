/*
 * Suspension state for CacheStorage.fetch: it holds the saved timeout, stream, result and step
 * label, and on resumption records the result and calls fetch again with itself.
 */
package unnamed;

public final class FetchContinuation2 extends ContinuationImpl {
    public long timeoutMillis;
    public StreamHandle stream;
    public Object result;
    public int label;
    public final CacheStorage owner;

    public FetchContinuation2(CacheStorage cacheStorage, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = cacheStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering fetch; 0L and null are passed for the
        // other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(0L, null, this);
    }
}
