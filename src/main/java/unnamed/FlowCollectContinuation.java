/*
 * Continuation frame for a suspended MappingCollector.emit. On resume it stores the result, sets
 * label's sign bit so emit can tell a resumption from a new call, and re-enters emit with a null
 * value.
 */
package unnamed;

public final class FlowCollectContinuation extends ContextualContinuation {

  public Object result;
  public final MappingCollector flow;
  public int label;

  public FlowCollectContinuation(MappingCollector collector, Continuation completion) {
    super(completion);
    this.flow = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.flow.emit(null, this);
  }
}
