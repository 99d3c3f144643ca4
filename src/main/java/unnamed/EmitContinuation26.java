/*
 * Resumption continuation for TransformingCollector.emit. It keeps the resumed result, sets the
 * top bit of label so label becomes negative, and calls emit again with null and itself.
 */
package unnamed;

public final class EmitContinuation26 extends ContextualContinuation {
   public Object result;
   public int label;
   public final TransformingCollector collector;

   public EmitContinuation26(TransformingCollector collector, ContinuationHandle completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
