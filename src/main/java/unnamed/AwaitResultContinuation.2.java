/*
 * Holds the saved state of a suspended awaitResult call, including its resume value, resume label,
 * buffer sink and response body. invokeSuspend re-enters SuspendHelpers.awaitResult, passing this
 * object.
 */
package unnamed;

public final class AwaitResultContinuation extends ContextualContinuation {

    public Object result;
    public int label;
    public BufferSink bufferSink;
    public SourceResponseBody responseBody;

    public AwaitResultContinuation(ContextualContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.awaitResult(null, this);
    }
}
