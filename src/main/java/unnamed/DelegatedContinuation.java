/*
 * Holds the suspension state for TypefaceTarget.load. On resumption it keeps the incoming result
 * and re-enters load with null arguments and itself, so load carries on from the label it stored.
 */
package unnamed;

public final class DelegatedContinuation extends ContextualContinuation {
   public TargetHandle firstHandle;
   public TargetHandle secondHandle;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return TypefaceTarget.load(null, null, null, this);
   }

   public DelegatedContinuation(Continuation completion) {
      super(completion);
   }
}
