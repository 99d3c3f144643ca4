/*
 * A lock-free list node that always reports an active, non-empty state and returns itself from
 * self.
 */
package unnamed;

public final class ConstantTrueState extends LockFreeNode implements IncompleteState {
	@Override // unnamed.LockFreeNode
	public final ConstantTrueState self() {
		return this;
	}

	@Override // unnamed.IncompleteState
	public final boolean isActive() {
		return true;
	}

	@Override // unnamed.IncompleteState
	public final boolean isEmpty() {
		return false;
	}

}
