/*
 * Continuation frame for the suspending FloatAnimator.animate. Resuming records the result and
 * flags label's sign bit. It then calls animate again with this frame, passing null and zero for
 * the other arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class InvokeSuspendContinuation extends ContinuationImpl {

  public Object result;

  public final FloatAnimator owner;

  public int label;

  public InvokeSuspendContinuation(FloatAnimator owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return FloatAnimator.animate(this.owner, null, 0.0f, 0.0f, null, this);
  }
}
