/*
 * Resumption frame for call.invokeSuspend. It stores the incoming result, sets the sign bit of
 * label, and calls back into the call with itself as the continuation.
 */
package unnamed;

public final class ResultWrapperCallContinuation extends ContextualContinuation {
   public Object result;
   public int label;
   public final ResultWrapperCall call;

   public ResultWrapperCallContinuation(ResultWrapperCall call, ContextualContinuation completion) {
      super(completion);
      this.call = call;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.call.invokeSuspend(this);
   }
}
