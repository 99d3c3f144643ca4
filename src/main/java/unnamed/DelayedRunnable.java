/*
 * ScheduledTask built from a Runnable and a long; run delegates to the Runnable, and toString
 * appends it to the base text.
 */
package unnamed;

public final class DelayedRunnable
extends ScheduledTask {
    public final Runnable task;

    public DelayedRunnable(Runnable runnable, long l) {
        super(l);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
