/*
 * Suspension state for the owner's process call, holding two Purchases references between
 * suspensions. Each resume records the result, sets the sign bit of label and calls process again
 * with itself as the continuation.
 */
package unnamed;

import com.revenuecat.purchases.Purchases;

public final class PurchasesContinuation extends ContinuationImpl {
    public final PurchasesManager owner;
    public int label;
    public Purchases purchases;
    public Purchases retainedPurchases;

    /**
     * Holds the value passed to invokeSuspend; read by the owner's method.
     */
    public Object result;

    public PurchasesContinuation(PurchasesManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
