/*
 * Continuation frame for DelegatingFlow3.fetchAndCollect, holding its saved state, result and
 * label bits.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SuspendContinuation12 extends f84 {

	public final DelegatingFlow3 owner;

	public TimelineSkipRequest state;
	public Object result;
	public int labelBits;

	public SuspendContinuation12(DelegatingFlow3 owner, f84 completion) {
		super(completion);
		this.owner = owner;
	}

	@NotNull
	@Override
	public final Object invokeSuspend(@NotNull Object result) {
		this.result = result;
		// Sets the sign bit, then re-enters fetchAndCollect with null and this frame.
		this.labelBits |= Integer.MIN_VALUE;
		return this.owner.fetchAndCollect(null, this);
	}
}
