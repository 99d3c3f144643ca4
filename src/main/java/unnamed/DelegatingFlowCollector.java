/*
 * Wraps another FlowCollector6 and forwards collect and collectLatest to it unchanged. Both pass
 * on the same continuation and block and return whatever the delegate returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingFlowCollector extends AbstractFlowOperator implements FlowCollector6 {
   public final FlowCollector6 delegate;
   public final CoroutineContext2 context;

   public DelegatingFlowCollector(FlowCollector6 delegate, CoroutineContext2 context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final Object collect(ContinuationHandle continuation, Function1 block) {
      return this.delegate.collect(continuation, block);
   }

   @Override
   public final Object collectLatest(ContinuationHandle continuation, Function1 block) {
      return this.delegate.collectLatest(continuation, block);
   }
}
