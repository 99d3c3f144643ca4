/*
 * Continuation for a suspended fetch on RemoteSource3.
 */
package unnamed;

public final class SuspendContinuation39 extends ContextualContinuation {

    /**
     * entry, key and value keep the fetch's intermediate state across suspension.
     */
    public CacheEntry entry;
    public String key;
    public int label;
    public final RemoteSource3 owner;
    public Object value;

    public SuspendContinuation39(RemoteSource3 remoteSource3, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = remoteSource3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of label to mark a resumption, then re-enters fetch with a null
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return RemoteSource3.fetch(this.owner, null, this);
    }
}
