/*
 * Resumption frame for AvatarImageLoader.load. invokeSuspend stores the incoming result, flags
 * label's sign bit as resumed while keeping the lower bits, and re-enters load with null, 0 and
 * this frame.
 */
package unnamed;

public final class StateMachineContinuation7 extends ContinuationImpl {
	public final AvatarImageLoader owner;
	public int label;
	public Object result;

	public StateMachineContinuation7(AvatarImageLoader avatarImageLoader, ContinuationImpl continuation) {
		super(continuation);
        this.owner = avatarImageLoader;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, 0, this);
    }
}
