/*
 * Holds the state of a suspended call to SuspendTasks.execute. On resume it stores the result,
 * sets the sign bit of label and calls execute again with itself.
 */
package unnamed;

public final class ResumeContinuation15 extends ContextualContinuation {
   public int label;
   public ValueCollector collector;
   public Object result;

   public ResumeContinuation15(ContextualContinuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return SuspendTasks.execute(null, this);
   }
}
