/*
 * Suspension state for FlowCollector2.emit with only a result and label; resuming flags the
 * label's sign bit and re-enters emit with itself.
 */
package unnamed;

public final class EmitContinuation9 extends ContextualContinuation {
   public Object result;
   public int label;
   public final FlowCollector2 this$0;

   public EmitContinuation9(FlowCollector2 collector, Continuation $completion) {
      super($completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
