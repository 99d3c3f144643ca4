/*
 * The continuation state for a suspending call on owner. When resumed, it stores the result, flags
 * label and re-enters owner's f with itself.
 */
package unnamed;

public final class SuspendContinuation37 extends ContextualContinuation {
   public Object result;
   public int label;
   public final AttributeKey owner;

   public SuspendContinuation37(AttributeKey owner, ContextualContinuation $completion) {
      this.owner = owner;
      super($completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // This sets the highest bit of label and keeps the lower bits.
      this.label |= Integer.MIN_VALUE;
      this.owner.f(null, this);
      return CoroutineState2.COROUTINE_SUSPENDED;
   }
}
