/*
 * Callback contract that receives a BillingResult together with its EventData in one call.
 */
package unnamed;

public interface EventHandler2 {
    void handle(BillingResult billingResult, EventData eventData);
}
