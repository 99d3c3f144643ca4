/*
 * Wraps a FilterPredicate as an attachable ValueProvider7. getValue ignores the stored source and
 * always returns the single static ValueLambda built with argument 2.
 */
package unnamed;

public final class ProviderWrapper7 extends AttachableBase implements ValueProvider7 {
   public final PredicateSource source;
   public static final ValueLambda VALUE = new ValueLambda(2);

   public ProviderWrapper7(FilterPredicate predicate) {
      this.source = (PredicateSource) predicate;
   }

   @Override
   public final Object getValue() {
      return VALUE;
   }
}
