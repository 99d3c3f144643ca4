/*
 * Continuation state for CalendarExportRepository.storeEventId. It holds the last result, a label
 * and its owner.
 */
package unnamed;

public final class StoreEventIdContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public final CalendarExportRepository owner;

    public StoreEventIdContinuation(CalendarExportRepository owner, ContextualContinuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on each resume before storeEventId is called again.
        this.label |= Integer.MIN_VALUE;
        // Re-enters storeEventId with null and 0L as arguments and this continuation as the last
        // one, so the saved result and label travel with the call.
        return this.owner.storeEventId(null, 0L, this);
    }
}
