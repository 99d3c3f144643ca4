/*
 * Suspension state for FlattenMerge.emit with only a result and label; resuming flags the label's
 * sign bit and re-enters emit with itself.
 */
package unnamed;

public final class SharedEmitContinuation extends ContextualContinuation {
   public Object result;
   public int label;
   public final FlattenMerge this$0;

   public SharedEmitContinuation(FlattenMerge merge, Continuation $completion) {
      super($completion);
      this.this$0 = merge;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
