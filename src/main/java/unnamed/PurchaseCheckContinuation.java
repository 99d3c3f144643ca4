/*
 * Holds the resume state for PurchaseChecker.check: invokeSuspend stores the resumed result, sets
 * bit 0x80000000 in label and calls check again with this same object as its continuation.
 */
package unnamed;

import com.revenuecat.purchases.Purchases;

public final class PurchaseCheckContinuation extends ContextualContinuation {
    public int index;
    public int count;
    public Purchases purchases;
    public Object result;
    public int label;
    public final PurchaseChecker checker;

    public PurchaseCheckContinuation(PurchaseChecker checker, ContextualContinuation continuation) {
        super(continuation);
        this.checker = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.checker.check(this);
    }
}
