/*
 * Continuation frame for EmittingCollector.emit. Its public fields keep emit's locals and the
 * label across suspensions, and resuming re-enters emit with this frame.
 */
package unnamed;

import android.content.Intent;

public final class EmitContinuation29 extends ContextualContinuation {
    public Object result;
    public int label;
    public EventSink sink;
    public int index;
    public EventRecord record;
    public TaskHandle handle;
    public TaskResult taskResult;
    public Intent intent;
    public int count;
    public final EmittingCollector owner;

    public EmitContinuation29(EmittingCollector owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, which tells emit that this frame is
        // being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
