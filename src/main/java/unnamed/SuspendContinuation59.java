/*
 * Continuation for RateAppFeedbackHandler.process. Each resume stores the result, sets the sign
 * bit of label and calls process again with a null argument and this continuation.
 */
package unnamed;

public final class SuspendContinuation59 extends ContextualContinuation {
  public final RateAppFeedbackHandler owner;
  public Object result;
  public int label;

  public SuspendContinuation59(final RateAppFeedbackHandler handler, final d84 completion) {
    super(completion);
    this.owner = handler;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    final int label = this.label;
    // The sign bit tells process that it is resuming this continuation rather than starting a new
    // call.
    this.label = label | Integer.MIN_VALUE;
    return RateAppFeedbackHandler.process(this.owner, null, this);
  }
}
