/*
 * Stores the arguments, locals and state counter that persist between suspension points, and
 * resumes by calling back into execute.
 */
package unnamed;

// Continuation state of SuspendTasks.execute
public final class StateMachineContinuation6 extends ContinuationImpl {
    public Object arg0;
    public Object arg1;
    public SuspendFunction2 block;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public Object arg5;
    public Object arg6;
    public Object arg7;
    public ListenerRef listener;
    public ModifierRef modifier;
    public EventRef event;
    public boolean flag;
    public float value;
    public Object result;
    public int stateValue;

    public StateMachineContinuation6(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on stateValue before re-entry, and execute receives null for every
        // argument except this continuation, which comes last.
        this.stateValue |= Integer.MIN_VALUE;
        return SuspendTasks.execute(null, null, null, null, null, null, null, this);
    }
}
