/*
 * An Outcome that records a failure by holding the Throwable behind it.
 */
package unnamed;

public final class FailureResult implements Outcome {
    public final Throwable error;

    public FailureResult(Throwable error) {
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }
}
