/*
 * Suspension state for SuspendInvoker.execute. invokeSuspend stores the resumed result, sets the
 * top bit of label and calls execute again with this continuation.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContextualContinuation {
   public int label;
   public Object result;
   public final SuspendInvoker this$0;

   public SuspendInvokeContinuation(SuspendInvoker owner, ContextualContinuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.execute(this);
   }
}
