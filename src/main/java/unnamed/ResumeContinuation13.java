/*
 * Continuation frame for a suspending call: invokeSuspend stores the resumed result, sets label's
 * sign bit, and re-enters SuspendBlock3.publishCapabilities with this frame.
 */
package unnamed;

public final class ResumeContinuation13 extends ContextualContinuation {
   public EventSource2 state;
   public Object result;
   public int label;

   public ResumeContinuation13(ContinuationHandle completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendBlock3.publishCapabilities(null, null, null, this);
   }
}
