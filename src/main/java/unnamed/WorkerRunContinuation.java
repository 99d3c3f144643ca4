/*
 * Continuation for SuspendingWorker.run that carries the worker and the fields run keeps across
 * suspension points. Each resume stores the result and re-enters run with this object.
 */
package unnamed;

import java.io.Serializable;

public final class WorkerRunContinuation extends ContinuationImpl {

    public final SuspendingWorker owner;

    public WorkerRunContinuation(SuspendingWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before re-entering run; the lower bits of label are left
        // unchanged.
        this.label |= Integer.MIN_VALUE;

        // Resumes by calling run again with the owner, false and this continuation. Whatever run
        // returns is handed back to the caller.
        return SuspendingWorker.run(this.owner, false, this);
    }

    public int index;
    public boolean started;
    public Stepper stepper;
    public Serializable stream;
    public Object result;
    public Object state;
    public int label;

}
