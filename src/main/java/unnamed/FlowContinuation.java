/*
 * Suspension state for FlowOperator.collect, holding an object, a mutation lock, the result and
 * the label.
 */
package unnamed;

public final class FlowContinuation extends ContextualContinuation {
   public Object L$0;
   public MutationLock L$1;
   public Object result;
   public int label;
   public final FlowOperator this$0;

   public FlowContinuation(FlowOperator operator, ContextualContinuation $completion) {
      super($completion);
      this.this$0 = operator;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit flags a resumed call, so collect continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
