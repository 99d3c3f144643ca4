/*
 * Continuation for MappingCollector.emit: invokeSuspend stores the resumed result, sets label's
 * sign bit, and calls emit again with a null value and itself.
 */
package unnamed;

public final class MappingCollectorEmitContinuation extends f84 {
   public Object result;
   public int label;
   public final MappingCollector collector;

   public MappingCollectorEmitContinuation(MappingCollector collector, d84 completion) {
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
