/*
 * Continuation holding the saved state of a suspended TileLoader.process call. invokeSuspend
 * stores the resumed result, sets the sign bit of label and calls process again with itself.
 */
package unnamed;

public final class OuterSuspendContinuation extends ContextualContinuation {
   public PendingValue pending;
   public Object result;
   public int label;
   public final TileLoader owner;

   public OuterSuspendContinuation(TileLoader owner, ContextualContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
