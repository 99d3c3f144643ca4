/*
 * Resume frame for ThrottledCollector.emit that stores the result it is resumed with and then
 * re-enters emit, passing itself.
 */
package unnamed;

public final class EmitContinuation39 extends ContextualContinuation {

  public Object result;
  public int label;
  public final ThrottledCollector collector;
  public FlowCollector8 downstream;
  public int step;

  public EmitContinuation39(ThrottledCollector throttledCollector, Continuation continuation) {
    super(continuation);
    this.collector = throttledCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // OR keeps the lower bits of label, so the resume point is preserved while the sign bit is
    // set.
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
