/*
 * Declares the abstract operations a billing client must supply: acknowledging and consuming
 * purchases, finding products, launching purchase and subscription flows from an Activity,
 * querying product details and purchases, disconnecting and registering a state listener. Some
 * results are returned as a BillingOutcome and others are delivered through callbacks.
 */
package unnamed;

import android.app.Activity;

public abstract class BillingClientWrapper {
    public abstract void acknowledgePurchase(AcknowledgeRequest request, ResultCallback5 resultCallback5);

    public abstract void consumePurchase(SingletonWrapper singletonWrapper, QueryProductDetailsCallback callback);

    public abstract void disconnect();

    /**
     * Answers synchronously with a BillingOutcome, unlike the query methods, which report only
     * through their callback.
     */
    public abstract BillingOutcome findProduct(String key);

    public abstract BillingOutcome launchPurchaseFlow(Activity activity, PurchaseFlowParams params);

    public abstract BillingOutcome launchSubscriptionFlow(Activity activity, CopiedSetList params, com.revenuecat.purchases.google.a listener);

    public abstract void queryProductDetails(ProductDetailsQuery query, com.revenuecat.purchases.google.usecase.a callback);

    public abstract void queryPurchases(PurchasesQuery query, com.revenuecat.purchases.google.usecase.a callback);

    public abstract void setListener(BillingStateListener billingStateListener);
}
