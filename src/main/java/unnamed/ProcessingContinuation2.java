/*
 * Resumption continuation for Store.resolve. It stores the resumed result, sets label's top bit so
 * label becomes negative, and re-enters resolve with zeros and itself.
 */
package unnamed;

public final class ProcessingContinuation2 extends ContextualContinuation {
   public Object result;
   public int label;
   public final Store owner;

   public ProcessingContinuation2(Store owner, ContextualContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolve(0, 0, this);
   }
}
