package unnamed;

public final class ResumeContinuation5 extends ContinuationImpl
{
    public final ResumableTask owner;
    public int label;

    /** Holds the value passed to invokeSuspend; read by the owner's task. */
    public Object result;

    public ResumeContinuation5(ResumableTask owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so the owner's run reads state from
        // here rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
