/*
 * Continuation frame for FlowStep.emit: each resume stores the result, sets the top bit of label
 * and calls emit again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowStep$emit$1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowStep this$0;

    public FlowStep$emit$1(FlowStep this$0, Continuation completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this$0.emit(null, this);
    }
}
