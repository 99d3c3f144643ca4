/*
 * Holds resume state for a suspended trackPurchase call: the last result, a label and a
 * ProductInfo slot.
 */
package unnamed;

public final class StateMachineContinuation3 extends ContextualContinuation {

    public Object result;
    public int label;
    public final PurchaseAnalyticsTracker owner;
    public ProductInfo upstream;

    public StateMachineContinuation3(PurchaseAnalyticsTracker owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits, then re-enters trackPurchase with
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackPurchase(null, this);
    }
}
