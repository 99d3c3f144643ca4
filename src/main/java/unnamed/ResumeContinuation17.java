/*
 * Keeps fetchResult's suspended state for a CachedPageLoader. On resume, it stores the result,
 * sets a flag in label and calls fetchResult again with a null first argument and itself.
 */
package unnamed;

public final class ResumeContinuation17 extends ContinuationImpl {
    public String savedText;
    public Object result;
    public int label;
    public final CachedPageLoader owner;

    public ResumeContinuation17(CachedPageLoader cachedPageLoader, ContinuationImpl continuationImpl) {
        this.owner = cachedPageLoader;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, leaving the lower bits as the resume point, before
        // re-entering fetchResult.
        this.label = this.label | 0x80000000;
        return this.owner.fetchResult(null, this);
    }
}
