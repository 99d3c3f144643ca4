package unnamed;

/**
 * Resumption frame for fetchAndSave. flow, name and label hold its state across suspension.
 */
public final class SuspendContinuation43 extends ContinuationFrame {

    public AttachSuccess flow;

    public String name;

    public Object result;

    public int label;
    public final CacheRetryHelper owner;

    public SuspendContinuation43(CacheRetryHelper coreSignatureGenerator, ContinuationFrame $completion) {
        super($completion);
        this.owner = coreSignatureGenerator;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells fetchAndSave that this is a resumption, so it continues from
        // the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAndSave(null, this);
    }
}
