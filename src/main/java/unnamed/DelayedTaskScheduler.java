/*
 * Schedules one vul task on the provided executor, delayMinutes later. This happens at most once
 * per loaded class, however many instances call b(). The work is wrapped as a jpi future and
 * paired with the ScheduledFuture in a sec, and a listener is attached on oe5.INSTANCE.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler implements d9m {
    public static boolean scheduled;
    public final fph executorProvider;
    public final int delayMinutes;
    public final a4m timeSource;

    public DelayedTaskScheduler(fph executorProvider) {
        a4m source = a4m.c;
        this.executorProvider = executorProvider;
        // Math.max(5, 10) is 10, so the delay is always ten minutes.
        this.delayMinutes = Math.max(5, 10);
        this.timeSource = source;
    }

    @Override
    public final void b() {
        // Schedules the delayed task only once per process
        synchronized (DelayedTaskScheduler.class) {
            if (!scheduled) {
                vul task = new vul(this, 10);
                long delay = this.delayMinutes;
                TimeUnit unit = TimeUnit.MINUTES;
                heb executor = (heb) this.executorProvider.get();
                gtb runner = new gtb(this, task, executor, delay);
                uec scheduledExecutor = (uec) executor;
                scheduledExecutor.getClass();
                jpi futureTask = new jpi(Executors.callable(runner, null));
                ScheduledFuture future = scheduledExecutor.b.schedule(futureTask, delay, unit);
                sec scheduledTask = new sec(futureTask, future);
                scheduledTask.a(new vul(scheduledTask, 8), oe5.INSTANCE);
                // The flag is set only after schedule returns, so if scheduling throws, a later
                // call tries again.
                scheduled = true;
            }
        }
    }
}
