/*
 * Flow operator that forwards collect and collectLatest unchanged to a wrapped collector. Each
 * call passes the same continuation and block through and returns the delegate's result as is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CollectingFlow extends AbstractFlowOperator implements FlowCollector6 {
   public final FlowCollector6 delegate;
   public final AnalyticsStore dispatcher;

   public CollectingFlow(FlowCollector6 delegate, AnalyticsStore dispatcher) {
      this.delegate = delegate;
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object collect(TaskContinuation continuation, Function1 block) {
      return this.delegate.collect(continuation, block);
   }

   @Override
   public final Object collectLatest(TaskContinuation continuation, Function1 block) {
      return this.delegate.collectLatest(continuation, block);
   }
}
