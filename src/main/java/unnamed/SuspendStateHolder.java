/*
 * Continuation that keeps eight saved slots and a callback across a suspended
 * SuspendingTask.execute call. invokeSuspend records the result, sets the top bit of label, and
 * calls execute again with every other argument null, passing itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendStateHolder extends f84 {
    public Object first;
    public Object second;
    public Object third;
    public Function1 callback;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object result;
    public int label;

    public SuspendStateHolder(ContinuationBase continuationBase) {
        super(continuationBase);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendingTask.execute(null, null, null, null, null, null, null, this);
    }
}
