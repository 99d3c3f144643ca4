/*
 * Wraps a Throwable as a MarkerInterface17 result, storing the cause exactly as given.
 */
package unnamed;

public final class ErrorResult6 implements MarkerInterface17 {

    public final Throwable cause;

    public ErrorResult6(Throwable cause) {
        this.cause = cause;
    }

    public final Throwable getCause() {
        return this.cause;
    }
}
