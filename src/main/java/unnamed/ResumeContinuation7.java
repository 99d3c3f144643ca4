/*
 * Holds the suspension state for Repository.search. On resumption it keeps the incoming result and
 * re-enters owner.search with null arguments and itself, so search carries on from the label it
 * stored.
 */
package unnamed;

public final class ResumeContinuation7 extends ContextualContinuation {
   public Object result;
   public int label;
   public final Repository owner;

   public ResumeContinuation7(Repository owner, ContextualContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.search(null, null, this);
   }
}
