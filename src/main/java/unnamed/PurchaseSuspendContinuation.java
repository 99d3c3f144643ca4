/*
 * Coroutine continuation for PurchaseRepository.syncPurchases, keeping the resume value, the state
 * label, a string, a data source and the Purchases client across suspension points.
 */
package unnamed;

import com.revenuecat.purchases.Purchases;

public final class PurchaseSuspendContinuation extends f84 {
    public final PurchaseRepository owner;
    public Object result;
    public String stringArg;
    public int label;
    public DataSource3 dataSource;
    public Purchases purchases;
    public PurchaseSuspendContinuation(PurchaseRepository purchaseRepository, f84 continuation) {
        super(continuation);
        this.owner = purchaseRepository;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Resuming re-enters syncPurchases with a null first argument and this continuation.
        return this.owner.syncPurchases(null, this);
    }
}
