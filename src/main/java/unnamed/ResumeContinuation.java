/*
 * Continuation for DelayStateMachine.execute. It stores the resumed result, sets the sign bit of
 * state, and calls execute again with itself to continue.
 */
package unnamed;

public final class ResumeContinuation extends f84 {
    public int state;
    public Object result;
    public ChildExceptionHandler exceptionHandler;
    public final DelayStateMachine owner;

    public ResumeContinuation(DelayStateMachine delayStateMachine, u22 delegate) {
        super(delegate);

        owner = delayStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;

        return owner.execute(0L, null, this);
    }
}
