/*
 * Keeps the suspended state of owner.perform and re-enters that method when the coroutine is
 * resumed.
 */
package unnamed;

public final class ContinuationImpl8 extends ContextualContinuation {
  public SpatialOffset spatialOffset;
  public ConstantSpecProvider specProvider;
  public Object result;
  public int label;
  public final SuspendFunctionHolder owner;

  public ContinuationImpl8(SuspendFunctionHolder suspendFunctionHolder, ContextualContinuation completion) {
    super(completion);
    owner = suspendFunctionHolder;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    result = outcome;
    // Setting label's sign bit before re-entering marks this call as a resumption. perform is then
    // called with null in place of its first two arguments.
    label |= Integer.MIN_VALUE;
    return owner.perform(null, null, this);
  }
}
