/*
 * On resume it stores the result, sets the sign bit of label and calls runAndWrap again with null
 * and itself. The use case can then continue from the stored label and result.
 */
package unnamed;

/**
 * Continuation wrapper for {@link ExecuteAndWrapUseCase#runAndWrap}
 */
public final class SuspendContinuation41 extends ContextualContinuation {
   public Object result;
   public int label;
   public final ExecuteAndWrapUseCase owner;

   public SuspendContinuation41(ExecuteAndWrapUseCase useCase, ContextualContinuation continuation) {
      super(continuation);
      owner = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return owner.runAndWrap(null, this);
   }
}
