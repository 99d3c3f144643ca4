package unnamed;

/**
 * Concrete subclass that hands its TaskConfig straight to TaskHolderBase.
 */
public final class TaskHolder extends TaskHolderBase {

    public TaskHolder(TaskConfig config) {
        super(config);
    }
}
