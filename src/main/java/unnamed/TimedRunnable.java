/*
 * Base for runnables that carry a mutable time and an active flag, both set by the constructor.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long time;
    public boolean active;

    public TimedRunnable(long time, boolean active) {
        this.time = time;
        this.active = active;
    }
}
