/*
 * Keeps the resume value, state and a BufferSink for a suspended HttpRequestExecutor.execute call.
 * On resume, invokeSuspend stores the value, marks the state and calls execute again with the
 * executor, null and this object.
 */
package unnamed;

public final class ContinuationState2 extends ContextualContinuation {
    public Object result;
    public int state;
    public BufferSink value;
    public final HttpRequestExecutor this$0;

    public ContinuationState2(HttpRequestExecutor httpRequestExecutor, ContextualContinuation continuation) {
        super(continuation);
        this.this$0 = httpRequestExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return HttpRequestExecutor.execute(this.this$0, null, this);
    }
}
