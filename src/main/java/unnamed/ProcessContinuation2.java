/*
 * Holds the suspended state of Processor.process: a saved long, a Function1 and an int, plus the
 * state-machine label and the resume value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProcessContinuation2 extends f84 {
    public long J$0;
    public Function1 L$0;
    public int I$0;
    public int label;
    public Object result;
    public final Processor this$0;

    public ProcessContinuation2(Processor processor, f84 continuation) {
        super(continuation);
        this.this$0 = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, and null is passed as the first argument
        // because the resumed call takes its state from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
