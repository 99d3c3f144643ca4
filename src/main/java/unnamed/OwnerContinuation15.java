/*
 * Suspended-call state for OwnerStore.loadOwner: keeps the pending entry and result, and on resume
 * sets label's top bit and calls loadOwner again with itself.
 */
package unnamed;

public final class OwnerContinuation15 extends ContinuationBase {
  public OwnerEntry entry;

  public Object result;

  public int label;

  public final OwnerStore owner;

  public OwnerContinuation15(OwnerStore owner, ContinuationBase completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return OwnerStore.loadOwner(this.owner, null, this);
  }
}
