/*
 * Decorates a ScheduledExecutorService so that each scheduled job is first wrapped in a task
 * object and then passed to the underlying executor. The caller gets back a ScheduledTaskFuture
 * that pairs the wrapper task with the executor's own ScheduledFuture. One-shot jobs are wrapped
 * in CallableFutureTask, and a Runnable job is first adapted through Executors.callable.
 * Fixed-rate and fixed-delay jobs are both wrapped in RepeatingTaskFuture.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TracingScheduledExecutor extends ListeningExecutorDecorator implements ScheduledTaskExecutor {
    public final ScheduledExecutorService executor;

    public TracingScheduledExecutor(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        // The same executor goes to the superclass and is also kept here with its scheduled type,
        // for the scheduling calls below.
        this.executor = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        CallableFutureTask task = new CallableFutureTask(callable);
        // The scheduled work is the wrapper task, not the raw callable, so the returned future can
        // combine the wrapper's state with the executor's timing.
        return new ScheduledTaskFuture(
                task,
                this.executor.schedule(task, j, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // The wrapper for periodic jobs is created once and rerun by the executor on each period.
        RepeatingTaskFuture task = new RepeatingTaskFuture(runnable);
        return new ScheduledTaskFuture(task, this.executor.scheduleAtFixedRate(task, j, j2, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        RepeatingTaskFuture task = new RepeatingTaskFuture(runnable);
        return new ScheduledTaskFuture(task, this.executor.scheduleWithFixedDelay(task, j, j2, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // Executors.callable adapts the Runnable into a Callable that returns null, so both
        // schedule overloads can use the same task type.
        CallableFutureTask ephemeralTask = new CallableFutureTask(Executors.callable(runnable, null));
        return new ScheduledTaskFuture(
                ephemeralTask,
                this.executor.schedule(ephemeralTask, j, timeUnit));
    }
}
