/*
 * Continuation for RetryingFlowCollector.collectWithRetry: on resume it stores the incoming value
 * and re-enters that method with itself.
 */
package unnamed;

public final class SuspendCallContinuation2 extends ContextualContinuation {
  public Object result;
  
  public int label;
  
  public final RetryingFlowCollector collector;
  
  public SuspendCallContinuation2(RetryingFlowCollector collector, ContextualContinuation continuation) {
    super(continuation);
    this.collector = collector;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // Sets the sign bit of label and leaves its other bits intact, before re-entering with a null
    // first argument.
    this.label |= Integer.MIN_VALUE;
    return this.collector.collectWithRetry(null, this);
  }
}
