/*
 * Resumes the owner's suspending update call. invokeSuspend stores the resumed result, sets the
 * sign bit of label, and re-enters update with null arguments and this object as the continuation.
 */
package unnamed;

// Continuation for the suspending update call of the state machine
public final class StateContinuation extends ContextualContinuation {
   public Object result;
   public int label;
   public final StateMachine owner;
   public StateContinuation(StateMachine owner, ContextualContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.update(null, null, null, null, null, this);
   }
}
