/*
 * Keeps the state of ValueProcessor.process across suspension. On resume it stores the result,
 * sets the sign bit of label and calls process again with itself.
 */
package unnamed;

public final class ProcessingContinuation extends ContextualContinuation {
  public Object value;
  public int label;
  public KeyTypePair state;
  public ValueChannel lastResult;
  public final ValueProcessor owner;

  public ProcessingContinuation(ValueProcessor owner, ContextualContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    value = result;
    label |= Integer.MIN_VALUE;
    return owner.process(null, this);
  }
}
