/*
 * Continuation for recordDownloadFailure: on resumption it stores the result, sets the sign bit of
 * suspendFlags and calls back into the repository with itself, passing zeros and false for the
 * other arguments.
 */
package unnamed;

public final class PagedContinuation extends ContextualContinuation {
    public String cursor;
    public boolean isLoading;
    public long limit;
    public long offset;
    public Object result;
    public int suspendFlags;
    public final TravelDocsManager repository;
    public long timestamp;

    public PagedContinuation(TravelDocsManager repository, ContextualContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        suspendFlags |= Integer.MIN_VALUE;
        return repository.recordDownloadFailure(0L, 0L, false, this);
    }
}
