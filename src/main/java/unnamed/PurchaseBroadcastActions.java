/*
 * Interface constants computed at initialization: DEFAULT_STATE is 0, and evaluating REGISTERED
 * builds the action mapping once.
 */
package unnamed;

public interface PurchaseBroadcastActions {
   int DEFAULT_STATE = defaultState();

   static int defaultState() {
      return 0;
   }

   boolean REGISTERED = registerActions();

   // pairs each billing broadcast action with its constant
   static boolean registerActions() {
      // Entries alternate an action string and its BillingActions constant, giving three pairs.
      ActionMapping.create(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", BillingActions.PURCHASES_UPDATED_ACTION,
              "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BillingActions.LOCAL_PURCHASES_UPDATED_ACTION,
              "com.android.vending.billing.ALTERNATIVE_BILLING", BillingActions.ALTERNATIVE_BILLING_ACTION}, null);
      return true;
   }
}
