package unnamed;

/**
 * Saved state for one suspended call to AppReviewManager.execute.
 */
public final class ResumableContinuation3 extends ContinuationImpl {
    public long savedLong;
    public final AppReviewManager owner;
    public Object savedResult;
    public int labelBits;

    public ResumableContinuation3(AppReviewManager appReviewManager, Continuation continuation) {
        super(continuation);
        this.owner = appReviewManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Sign bit marks a resumed call so the suspend function continues from its saved state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0L, this);
    }
}
