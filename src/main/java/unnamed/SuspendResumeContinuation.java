/*
 * Resumption handle for a suspending call on owner: each resume stores the result, sets the
 * label's sign bit, and re-enters owner.continueWith with this continuation.
 */
package unnamed;

public final class SuspendResumeContinuation extends ContinuationImpl {
   
   public Object result;
   public int label;
   public final ResumableOwner owner;

   public SuspendResumeContinuation(ResumableOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.continueWith(null, this);
   }
}
