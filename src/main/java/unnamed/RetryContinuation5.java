/*
 * Carries the suspended state of AttachmentUploader.uploadFile. invokeSuspend stores the resume
 * result, sets the sign bit of state, and re-enters uploadFile with itself.
 */
package unnamed;

public final class RetryContinuation5 extends f84 {
  public CallbackFlowState callbackFlow;
  public Object result;
  public int state;
  public final AttachmentUploader owner;

  public RetryContinuation5(
      AttachmentUploader owner, f84 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.state |= Integer.MIN_VALUE;
    return owner.uploadFile(null, this);
  }
}
