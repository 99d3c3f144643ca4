/*
 * Resume point for CollectingFlow.collect. It keeps the resumed result, sets the sign bit of
 * label, and calls collect again with itself as the continuation.
 */
package unnamed;

public final class WobSuspendContinuation extends ContextualContinuation {
   public Object result;
   public int label;
   public final CollectingFlow owner;

   public WobSuspendContinuation(CollectingFlow owner, ContextualContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(this);
   }
}
