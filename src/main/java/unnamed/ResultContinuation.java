/*
 * Keeps the resume result and label for ResultWrapper2.execute. When invoked, it calls execute
 * again with itself, so execution continues where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ResultWrapper2 owner;

    public ResultContinuation(ResultWrapper2 owner, ContinuationImpl scope) {
        super(scope);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
