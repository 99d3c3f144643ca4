/*
 * Continuation for FlightDocsApi.fetchDocs. On resume it stores the result and re-enters
 * fetchDocs, passing itself with 0L and null.
 */
package unnamed;

public final class DelayContinuation extends ContextualContinuation {
    public int label;

    public Object result;

    public final FlightDocsApi owner;

    public DelayContinuation(FlightDocsApi owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the owner that it is being resumed.
        this.label |= 0x80000000;
        return this.owner.fetchDocs(0L, this, null);
    }
}
