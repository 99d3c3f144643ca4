/*
 * Passes both collect variants straight to the wrapped collector with the same continuation and
 * function, returning whatever the delegate returns; the scope is kept as a public field beside
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingCollector5 extends AbstractFlowOperator
  implements FlowCollector6 {
  public final FlowCollector6 delegate;
  public final CoroutineContext2 scope;

  public DelegatingCollector5(FlowCollector6 delegate, CoroutineContext2 scope) {
    super();
    this.delegate = delegate;
    this.scope = scope;
  }

  @Override
  public final Object collect(Continuation continuation, Function1 function) {
    return this.delegate.collect(continuation, function);
  }

  @Override
  public final Object collectWith(Continuation continuation, Function1 function) {
    return this.delegate.collectWith(continuation, function);
  }
}
