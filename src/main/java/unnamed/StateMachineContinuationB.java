/*
 * Continuation frame for a suspend call on ProxyCollector. Resuming stores the result, sets the
 * sign bit of labelBits and calls owner.escape again with this frame.
 */
package unnamed;

public final class StateMachineContinuationB extends ContextualContinuation {
   public Object result;
   public int labelBits;
   public final ProxyCollector owner;

   public StateMachineContinuationB(ProxyCollector owner, ContextualContinuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.escape(null, this);
   }
}
