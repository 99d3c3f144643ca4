/*
 * Holds the suspended state of DelayedAnimation.animateDelta: each resume stores the result, sets
 * the sign bit of label and calls animateDelta(0L, this) again.
 */
package unnamed;

public final class DelayedContinuation extends ContextualContinuation {
   public long startTime;
   public Object result;
   public int label;
   public final DelayedAnimation owner;

   public DelayedContinuation(DelayedAnimation owner, ContextualContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.animateDelta(0L, this);
   }
}
