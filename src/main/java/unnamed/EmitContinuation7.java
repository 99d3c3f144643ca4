/*
 * Continuation frame for TransformingCollector.emit: resuming records the result, sets the label's
 * sign bit and calls emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation7 extends ContextualContinuation {

   public Object result;
   public int label;
   public final TransformingCollector collector;

   public EmitContinuation7(TransformingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
