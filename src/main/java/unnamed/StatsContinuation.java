/*
 * Holds the state of a suspended StatsHandler.handle call. On resumption it stores the result,
 * sets the resume bit on label and re-enters handle with the owner and this continuation.
 */
package unnamed;

public final class StatsContinuation extends ContextualContinuation {

    public Object result;
    public int label;
    public int flag;
    public final StatsHandler owner;

    public StatsContinuation(StatsHandler statsHandler, ContextualContinuation continuation) {
        super(continuation);
        this.owner = statsHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return StatsHandler.handle(this.owner, this);
    }
}
