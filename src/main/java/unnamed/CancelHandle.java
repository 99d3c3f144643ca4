/*
 * Contract for a cancellable operation: callers can ask whether it is still active and can cancel
 * it.
 */
package unnamed;

public interface CancelHandle {
    boolean isActive();

    void cancel();
}
