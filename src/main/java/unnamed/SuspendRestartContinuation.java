/*
 * Continuation state for a suspending collect call. When resumed, it stores the result, sets the
 * sign bit of label and calls StreamOwner.collectInternal again with itself.
 */
package unnamed;

public final class SuspendRestartContinuation extends ContextualContinuation {
   public Object result;
   public ChannelRef channel;
   public CollectorRef collector;
   public int label;
   public final StreamOwner owner;

   public SuspendRestartContinuation(StreamOwner owner, ContextualContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells collectInternal that it is being re-entered with this continuation
      // rather than called fresh.
      this.label |= Integer.MIN_VALUE;
      return StreamOwner.collectInternal(this.owner, null, this);
   }
}
