/*
 * Receives a BillingOutcome and forwards it, with the stored product's id, to the use case's b
 * method.
 */
package unnamed;

public final class PurchaseResultConsumer implements ValueConsumer {
   public final com.revenuecat.purchases.google.usecase.a useCase;
   public final ProductInfo product;

   public PurchaseResultConsumer(ProductInfo product, com.revenuecat.purchases.google.usecase.a useCase) {
      this.useCase = useCase;
      this.product = product;
   }

   @Override
   public final void accept(Object value) {
      // A value that is not a BillingOutcome fails here with ClassCastException.
      BillingOutcome result = (BillingOutcome) value;
      String id = this.product.id;
      this.useCase.b(result, id);
   }
}
