/*
 * Holds the saved state of the suspendable BackoffHolder.process call, keeping its session,
 * request and repository values across suspension.
 */
package unnamed;

public final class MethodContinuation extends ContinuationImpl {
    public final BackoffHolder owner;
    public Object data;
    public int label;
    public RouteGeometry session;
    public FlightOverviewContext request;
    public BackoffHolder repository;

    public MethodContinuation(BackoffHolder repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // The sign bit in label marks a resumed call, so process continues from the values saved
        // here.
        label |= Integer.MIN_VALUE;
        return owner.process(null, null, null, null, this);
    }
}
