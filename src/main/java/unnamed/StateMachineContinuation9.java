/*
 * Continuation frame for a suspend call on CollectingWrapper. Resuming stores the result, sets the
 * sign bit of labelBits and calls owner.resume again with this frame.
 */
package unnamed;

public final class StateMachineContinuation9 extends ContextualContinuation {
   public Object result;
   public int labelBits;
   public final CollectingWrapper owner;

   public StateMachineContinuation9(CollectingWrapper owner, ContextualContinuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
