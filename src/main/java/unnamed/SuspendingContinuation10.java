/*
 * Resume point for FlowInterceptor.intercept. On resume it saves the result, sets bit 31 of label
 * (so 1 becomes -2147483647) and calls intercept again with null and itself.
 */
package unnamed;

public final class SuspendingContinuation10 extends ContextualContinuation {
   public FlowInterceptor owner;
   public FlowState flow;
   public Object result;
   public int label;
   public final FlowInterceptor interceptor;

   public SuspendingContinuation10(FlowInterceptor flowInterceptor, ContextualContinuation completion) {
      this.interceptor = flowInterceptor;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.interceptor.intercept(null, this);
   }
}
