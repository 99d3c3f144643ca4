/*
 * Resume point for FlightCacheRepository.fetch. It saves the result, sets bit 31 of label, which
 * makes it negative, and calls fetch again with null and itself.
 */
package unnamed;

public final class SuspendingContinuationB extends ContextualContinuation {
   public Object result;
   public int label;
   public final FlightCacheRepository owner;

   public SuspendingContinuationB(FlightCacheRepository owner, ContextualContinuation continuation) {
      this.owner = owner;
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.fetch(null, this);
   }
}
