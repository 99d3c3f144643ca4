/*
 * Result state holding the Throwable of a failed operation, returned unchanged by getThrowable.
 */
package unnamed;

public final class FailureResult implements ResultState {

    public final Throwable throwable;

    public FailureResult(Throwable throwable) {
        this.throwable = throwable;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }
}
