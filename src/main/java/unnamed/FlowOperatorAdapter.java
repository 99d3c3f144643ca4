/*
 * Wraps an upstream flow and, on collection, gives it a TransformingCollector that forwards to the
 * downstream collector, built from the two stored operands and a tag chosen by kind. Kinds 0 and 1
 * collect through the Flow2 interface, while kind 2 and any other value first cast upstream to
 * SharedSource or ChannelSource.
 */
package unnamed;

import kotlin.Unit;

public final class FlowOperatorAdapter implements Flow2 {
   public final int kind;
   public final Flow2 upstream;
   public final Object firstOperand;
   public final Object secondOperand;

   public FlowOperatorAdapter(Flow2 upstream, Object firstOperand, Object secondOperand, int kind) {
      this.kind = kind;
      this.upstream = upstream;
      this.firstOperand = firstOperand;
      this.secondOperand = secondOperand;
   }

   @Override
   public final Object collect(FlowCollector8 collector, ContextualContinuation continuation) {
      Object result;
      Object result1;
      // Each branch casts the operands to the types its kind needs, so operands of the wrong type
      // fail with ClassCastException only at collect time; a suspended result is passed up
      // unchanged, and otherwise Unit is returned.
      switch (this.kind) {
         case 0:
            result1 = this.upstream.collect(new TransformingCollector(collector, (SourceFilter) firstOperand, (FilterTarget) secondOperand, 5), continuation);
            if (result1 == CoroutineState2.COROUTINE_SUSPENDED) {
               return result1;
            }
            return Unit.INSTANCE;
         case 1:
            result1 = this.upstream.collect(new TransformingCollector(collector, (GetUserCalendarEventsUseCase) firstOperand, (NamedItem2) secondOperand, 6), continuation);
            if (result1 == CoroutineState2.COROUTINE_SUSPENDED) {
               return result1;
            }
            return Unit.INSTANCE;

         case 2:
            result = ((SharedSource) upstream).collect(new TransformingCollector(collector, (HolderField) firstOperand, (ItemTransform) secondOperand, 8), continuation);
            if (result == CoroutineState2.COROUTINE_SUSPENDED) {
               return result;
            }
            return Unit.INSTANCE;
         default:
            result = ((ChannelSource) upstream).collect(new TransformingCollector(collector, (LocationFilter) firstOperand, (LocationRequestBuilder) secondOperand, 11), continuation);
            if (result == CoroutineState2.COROUTINE_SUSPENDED) {
               return result;
            }
            return Unit.INSTANCE;
      }
   }
}
