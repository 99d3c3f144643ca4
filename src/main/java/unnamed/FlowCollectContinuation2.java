/*
 * Continuation frame for TripsSubscriptionCollector.emit. When resumed, it stores the result and
 * sets the sign bit of label, the usual Kotlin coroutine marker that the call is a resumption. It
 * then calls emit again with a null value and itself, so emit continues from its saved state.
 */
package unnamed;

public final class FlowCollectContinuation2 extends f84 {
  public Object result;
  public int label;
  public final TripsSubscriptionCollector collector;

  public FlowCollectContinuation2(TripsSubscriptionCollector
                                    tripsSubscriptionCollector,
                                  d84 continuation) {
    super(continuation);
    this.collector = tripsSubscriptionCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
