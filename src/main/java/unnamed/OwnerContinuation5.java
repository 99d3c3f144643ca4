/*
 * Suspension frame for CollectingFlowWrapper.runSuspendEmit, holding its saved target, state,
 * result and label between resumptions.
 */
package unnamed;

public final class OwnerContinuation5 extends ContinuationImpl {
   public VisibilityMode target;
   public ItemListHolder2 state;
   public Object result;
   public int label;
   public final CollectingFlowWrapper owner;

   public OwnerContinuation5(CollectingFlowWrapper owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, marking the frame as resumed when it is handed back to
      // runSuspendEmit.
      this.label |= Integer.MIN_VALUE;
      return this.owner.runSuspendEmit(null, null, this);
   }
}
