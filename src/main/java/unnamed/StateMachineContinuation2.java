/*
 * Continuation with result and error slots. After storing the result, it calls
 * BaseHandle.invokeStateMachine again with itself so that call resumes its suspended steps.
 */
package unnamed;

public final class StateMachineContinuation2 extends ContextualContinuation {
  public int label;
  public Object result;
  public Throwable error;

  public StateMachineContinuation2(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return BaseHandle.invokeStateMachine(null, null, null, this);
  }
}
