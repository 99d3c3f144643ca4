/*
 * Resumption frame for StateChanger.changeState. invokeSuspend saves the result, sets the sign bit
 * of label to mark a resumption while keeping the lower bits, then calls changeState again with
 * this frame.
 */
package unnamed;

public final class StateChangeContinuation extends ContinuationImpl {
    public final StateChanger owner;
    public int label;
    public Object result;

    public StateChangeContinuation(StateChanger stateChanger, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateChanger;
    }

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
        return this.owner.changeState(null, this);
    }
}
