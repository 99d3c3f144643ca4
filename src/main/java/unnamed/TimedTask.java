package unnamed;

/** A base class for timed tasks. */
public abstract class TimedTask extends PriorityTask {
    public boolean active;
    public long deadline;

    public TimedTask(int priority) {
        super(priority);
    }

    public abstract void onCancel();
    public abstract void onTick();
}
