/*
 * Keeps a suspended call's state for a ConstraintTrackingWorker. On resume, it stores the result,
 * sets a flag in label and calls ConstraintTrackingWorker.h with the worker, three nulls and
 * itself.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConstraintTrackingWorker worker;

    public WorkerContinuation(ConstraintTrackingWorker constraintTrackingWorker, ContinuationImpl continuationImpl) {
        this.worker = constraintTrackingWorker;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, leaving the lower bits as the resume point, before
        // re-entering h.
        this.label = this.label | 0x80000000;
        return ConstraintTrackingWorker.h(this.worker, null, null, null, this);
    }
}
