/*
 * A FutureTask ordered for a priority queue: urgent tasks sort first, then a lower creation index
 * comes first, so tasks of equal urgency keep submission order. Failures are logged with the
 * task's description before being recorded on the future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityFutureTask extends FutureTask<Object> implements Comparable {
    public final String description;
    public final ThreadChecker executor;
    /**
     * Taken from the shared ThreadChecker.counter, so each task created gets the next value.
     */
    public final long index = ThreadChecker.counter.getAndIncrement();
    public final boolean urgent;

    public PriorityFutureTask(ThreadChecker executor, Callable callable, boolean urgent) {
        super(callable);
        this.executor = executor;
        this.description = "Task exception on worker thread";
        this.urgent = urgent;
        // Reaching Long.MAX_VALUE is only logged, and the task is still built.
        if (this.index == Long.MAX_VALUE) {
            ComponentLogger logger = ((AppMeasurementComponent) this.executor.component).logger;
            AppMeasurementComponent.ensureInitialized(logger);
            logger.errors.log("Tasks index overflow");
        }
    }

    public PriorityFutureTask(ThreadChecker executor, Runnable runnable, boolean urgent, String description) {
        super(runnable, null);
        this.executor = executor;
        this.description = description;
        this.urgent = urgent;
        if (this.index == Long.MAX_VALUE) {
            ComponentLogger logger = ((AppMeasurementComponent) this.executor.component).logger;
            AppMeasurementComponent.ensureInitialized(logger);
            logger.errors.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        PriorityFutureTask other = (PriorityFutureTask) obj;
        boolean otherUrgent = other.urgent;
        boolean thisUrgent = this.urgent;
        if (thisUrgent != otherUrgent) {
            // For example, an urgent task compared with a non-urgent one returns -1 and sorts
            // ahead.
            return thisUrgent ? -1 : 1;
        }
        long otherIndex = other.index;
        long thisIndex = this.index;
        if (thisIndex < otherIndex) {
            return -1;
        }
        if (thisIndex > otherIndex) {
            return 1;
        }
        // Equal indices are logged as a conflict and treated as equal.
        ComponentLogger logger = ((AppMeasurementComponent) this.executor.component).logger;
        AppMeasurementComponent.ensureInitialized(logger);
        logger.conflicts.logValue(Long.valueOf(thisIndex), "Two tasks share the same index. index");
        return 0;
    }

    @Override
    public final void setException(Throwable throwable) {
        ComponentLogger logger = ((AppMeasurementComponent) this.executor.component).logger;
        AppMeasurementComponent.ensureInitialized(logger);
        logger.errors.logError(throwable, this.description);
        // super.setException still runs after logging, so the future completes exceptionally and
        // get reports the failure.
        super.setException(throwable);
    }
}
