/*
 * OperationResult for a failed operation that keeps the Throwable it was given, which may be null
 * because the constructor does not check it.
 */
package unnamed;

public final class FailureResult8 implements OperationResult {
    public final Throwable cause;

    public FailureResult8(Throwable throwable) {
        this.cause = throwable;
    }

    public final Throwable getCause() {
        return this.cause;
    }
}
