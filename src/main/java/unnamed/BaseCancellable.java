/*
 * A task is cancelled exactly when its held value is a CancelledResult.
 */
package unnamed;

public abstract class BaseCancellable extends AsyncValueHolder implements CancellableTask {
    @Override
    public final boolean isCancelled() {
        return value instanceof CancelledResult;
    }
}
