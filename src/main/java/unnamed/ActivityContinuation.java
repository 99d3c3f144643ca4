/*
 * Saved state for one step of a suspended sign-in coroutine. Each resume stores the incoming
 * value, sets the sign bit of label and calls the owner's signInWithScopes again with this
 * continuation.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

public final class ActivityContinuation extends ContextualContinuation {
  public List list;
  public Activity activity;
  public Object result;
  public int label;
  public final GoogleSignInUseCase owner;

  public ActivityContinuation(final GoogleSignInUseCase owner, final ContextualContinuation c) {
    super(c);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    final int label = this.label;
    // The sign bit is the coroutine convention that tells the re-entered method it is resuming
    // this continuation rather than starting a new call.
    this.label = label | Integer.MIN_VALUE;
    return owner.signInWithScopes(null, null, this);
  }
}
