/*
 * Runnable base whose run calls execute() and passes any Exception it throws to onError, which by
 * default fails the optional completer.
 */
package unnamed;

public abstract class CompletingRunnable implements Runnable {
    public final TaskSource2 completer;

    public abstract void execute();

    /**
     * With no completer the exception is dropped.
     */
    public void onError(Exception exc) {
        if (this.completer != null) {
            this.completer.trySetException(exc);
        }
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            onError(e);
        }
    }

    public CompletingRunnable() {
        this(null);
    }

    public CompletingRunnable(TaskSource2 completer) {
        this.completer = completer;
    }
}
