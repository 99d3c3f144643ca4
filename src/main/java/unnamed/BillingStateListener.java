/*
 * Receives billing connection events: a disconnect, and the result once setup finishes.
 */
package unnamed;

public interface BillingStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
