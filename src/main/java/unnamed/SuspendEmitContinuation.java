/*
 * Continuation that resumes a suspended emit. It stores the resume value, sets the sign bit of
 * label, and calls emitter.emit again with itself as the continuation.
 */
package unnamed;

public final class SuspendEmitContinuation extends SuspendContinuationImpl {
  public Object result;
  public int label;
  public final EmitTarget emitter;

  public SuspendEmitContinuation(EmitTarget emitter, CoroutineContinuation completion) {
    super(completion);
    this.emitter = emitter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= 0x80000000;
    return emitter.emit(null, this);
  }
}
