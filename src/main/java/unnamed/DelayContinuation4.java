/*
 * Suspension state for ZoomController.animateTo, holding the controller, a long value, the result
 * and the label between suspensions.
 */
package unnamed;

public final class DelayContinuation4 extends ContextualContinuation {
   public ZoomController L$0;
   public long J$0;
   public Object result;
   public int label;
   public final ZoomController this$0;

   public DelayContinuation4(ZoomController controller, ContextualContinuation $completion) {
      super($completion);
      this.this$0 = controller;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      // Resumption re-enters animateTo with this continuation, which carries the saved controller
      // and long value.
      return ZoomController.animateTo(this.this$0, 0L, 0.0F, 0.0F, this);
   }
}
