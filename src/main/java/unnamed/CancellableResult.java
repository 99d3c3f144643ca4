/*
 * Reports cancellation by checking whether the stored value is a cancelled-result marker.
 */
package unnamed;

public abstract class CancellableResult extends ResultFutureBase implements CancellableTask {
    @Override
    public final boolean isCancelled() {
        return value instanceof CancelledResult;
    }
}
