/*
 * Result variant carrying the Throwable of a failure, read back through getError.
 */
package unnamed;

public final class FailureResult6 implements MarkerInterface16 {
    public final Throwable error;

    public final Throwable getError() {
        return this.error;
    }

    public FailureResult6(Throwable error) {
        this.error = error;
    }
}
