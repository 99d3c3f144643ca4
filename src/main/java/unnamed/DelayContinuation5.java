/*
 * Resumption continuation for DelayTask.delay. It stores the resumed result, sets label's top bit
 * so label turns negative, and re-enters delay passing itself.
 */
package unnamed;

public final class DelayContinuation5 extends ContextualContinuation {
   public Object result;
   public int label;
   public final DelayTask owner;

   public DelayContinuation5(DelayTask owner, ContextualContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.delay(0L, null, this);
   }
}
