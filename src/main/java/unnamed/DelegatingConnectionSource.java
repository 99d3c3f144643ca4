/*
 * Wraps a ConnectionSource and forwards both connection calls to it unchanged, with the same
 * continuation and block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingConnectionSource extends AbstractFlowOperator implements ConnectionSource {
   public final ConnectionSource delegate;
   public final FlightService policy;

   public DelegatingConnectionSource(ConnectionSource delegate, FlightService policy) {
      this.delegate = delegate;
      this.policy = policy;
   }

   @Override
   public final Object useConnection(Continuation continuation, Function1 function) {
      return this.delegate.useConnection(continuation, function);
   }

   @Override
   public final Object useExclusiveConnection(Continuation continuation, Function1 collector) {
      return this.delegate.useExclusiveConnection(continuation, collector);
   }
}
