/*
 * Continuation state for SyncAttributionIdentifiersUseCase.syncFacebookAnonymousId. On resume it
 * stores the result, sets the sign bit of label to mark the call as a resumption, and re-enters
 * that method with itself so execution continues from the saved state.
 */
package unnamed;

import com.revenuecat.purchases.Purchases;

public final class PurchasesContinuation2 extends ContinuationImpl {
    public Purchases purchases;
    public Object result;
    public int label;
    public final SyncAttributionIdentifiersUseCase owner;

    public PurchasesContinuation2(SyncAttributionIdentifiersUseCase syncAttributionIdentifiersUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = syncAttributionIdentifiersUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncFacebookAnonymousId(null, this);
    }
}
