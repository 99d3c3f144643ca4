/*
 * Continuation frame for a suspending awaitResult call: resuming it stores the incoming result,
 * flags the label as resumed and re-enters the owner's awaitResult with this same frame.
 */
package unnamed;

public final class AwaitResultContinuation extends ContextualContinuation {
   public Object result;
   public int label;
   public final SuspendingOwner owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitResult(this);
   }

   public AwaitResultContinuation(SuspendingOwner owner, ContextualContinuation completion) {
      super(completion);
      this.owner = owner;
   }
}
