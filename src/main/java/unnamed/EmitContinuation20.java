/*
 * Resume point for MappingCollector2.emit. It keeps the resumed result, sets the sign bit of
 * label, and re-enters emit with a null value, passing itself as the continuation.
 */
package unnamed;

public final class EmitContinuation20 extends ContextualContinuation {
   public Object result;
   public int label;
   public final MappingCollector2 collector;

   public EmitContinuation20(MappingCollector2 collector, ContinuationHandle completion) {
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
