/*
 * Keeps the suspended state of TaskRunner.run. On resume it stores the result, sets the top bit of
 * label, and calls run with null and itself.
 */
package unnamed;

public final class RunContinuation extends SuspendContinuation {

    public Object result;
    public int label;
    public final TaskRunner runner;

    public RunContinuation(TaskRunner runner, SuspendContinuation completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.run(null, this);
    }
}
