/*
 * invokeSuspend records the resumed value in result and sets bit 31 of label. It then calls
 * ContentFetcher.fetchAndConvert again, passing the owning fetcher and this continuation.
 */
package unnamed;

public final class ResumeContinuation3 extends ContextualContinuation {
    public Object result;
    public final ContentFetcher this$0;

    public Object savedArg;

    public ContentFetcher savedOwner;
    public int label;

    public ResumeContinuation3(ContentFetcher contentFetcher, ContextualContinuation completion) {
        super(completion);
        this.this$0 = contentFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        return ContentFetcher.fetchAndConvert(this.this$0, this);
    }
}
