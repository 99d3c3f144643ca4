/*
 * Media source base that wraps one child source and passes its state straight through. Preparing
 * stores the transfer observer, creates the event handler and, through onInit, prepares the child
 * under a null id. Later child timeline changes reach subclasses via onValue. Times and indices
 * pass unchanged, while period ids go through adjustOutput.
 */
package unnamed;

public abstract class AbstractDelegate extends CompositeSource {
    public final ChildSource delegate;

    public AbstractDelegate(ChildSource delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the period unchanged by default; subclasses may override this to rewrite period ids
     * coming from the child.
     */
    public PeriodId adjustOutput(PeriodId period) {
        return period;
    }

    @Override
    public final void onChildTimelineChanged(Object obj, ChildSource childSource, SourceTimeline timeline) {
        // The child is registered with a null id, so obj is expected to be null; any other value
        // fails the Void cast.
        Void voidUnused = (Void) obj;
        onValue(timeline);
    }

    @Override
    public final void prepareInternal(TransferObserver transferObserver) {
        this.transferObserver = transferObserver;
        eventHandler = HandlerFactory.createHandler(null);
        // An onInit override that skips initializeWithDelegate leaves the child unprepared.
        onInit();
    }

    /**
     * Called when the delegate's timeline changes.
     */
    public abstract void onValue(SourceTimeline timeline);

    /**
     * Called while the source is being prepared.
     */
    public void onInit() {
        initializeWithDelegate();
    }

    public final void initializeWithDelegate() {
        prepareChild(null, delegate);
    }

    @Override
    public void updateMediaEntry(MediaEntry entry) {
        delegate.updateMediaEntry(entry);
    }

    @Override
    public final PeriodId mapPeriodId(Object obj, PeriodId period) {
        Void voidUnused = (Void) obj;
        return adjustOutput(period);
    }

    @Override
    public final SourceTimeline getTimeline() {
        return delegate.getTimeline();
    }

    @Override
    public final MediaEntry getMediaEntry() {
        return delegate.getMediaEntry();
    }

    @Override
    public final boolean hasSingleWindow() {
        return delegate.hasSingleWindow();
    }

    @Override
    public final long mapTime(long j, Object obj) {
        Void voidUnused = (Void) obj;
        return j;
    }

    @Override
    public final int mapIndex(int i, Object obj) {
        Void voidUnused = (Void) obj;
        return i;
    }
}
