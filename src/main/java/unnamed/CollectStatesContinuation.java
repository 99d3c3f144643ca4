/*
 * Holds the resumed result and a label for FlightDataRepository.collectStates; invokeSuspend
 * stores the result, sets the sign bit of label, and calls collectStates again with null and this
 * object.
 */
package unnamed;

public final class CollectStatesContinuation extends ContinuationImpl {
  public int label;
  public final FlightDataRepository owner;
  public Object result;

  public CollectStatesContinuation(FlightDataRepository owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.collectStates(null, this);
  }
}
