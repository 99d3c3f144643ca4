/*
 * Holds saved state for a suspended startGooglePlayPurchase call: package, activity, label and
 * last result.
 */
package unnamed;

import android.app.Activity;

public final class PaywallContinuation extends ContinuationImpl {
    
    public final GooglePlayPurchaseStarter outer;
    
    public Object result;
    
    public int label;
    
    public PaywallContinuation(GooglePlayPurchaseStarter outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }
    
    public com.revenuecat.purchases.Package purchasePackage;
    
    public Activity activity;
    
    @Override
    public final Object invokeSuspend(Object it) {
        result = it;
        // Flags label's sign bit and then re-enters with null and this, so the call resumes from
        // the state saved here.
        label |= Integer.MIN_VALUE;
        return GooglePlayPurchaseStarter.startGooglePlayPurchase(outer, null, this);
    }
}
