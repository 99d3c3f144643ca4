/*
 * Keeps the locals of a suspending operation across suspension points, and when resumed stores the
 * result and calls the operation's run again with itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation5 extends ContinuationFrame {
   public Object savedFirst;
   public Object savedSecond;
   public Object savedThird;
   public StateSnapshot savedSnapshot;
   public ScopeHandle savedScope;
   public Object result;
   /**
    * Holds the resume point; its sign bit is set on each resumption.
    */
   public int label;
   public final SuspendingOperation owner;

   public ResumableContinuation5(SuspendingOperation owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as a resumption before re-entering the operation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
