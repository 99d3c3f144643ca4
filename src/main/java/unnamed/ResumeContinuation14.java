/*
 * Suspension state for SuspendingTask.run, holding the outer task and three int slots. On resume
 * it stores the result, sets the top bit of label and re-enters run with itself.
 */
package unnamed;

public final class ResumeContinuation14 extends ContinuationImpl {
    public final SuspendingTask this$0;
    public int savedA;
    public int savedB;
    public int savedC;
    public Object result;
    public int label;

    public ResumeContinuation14(SuspendingTask outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}
