/*
 * Wraps a Throwable as a failure value, and getThrowable returns it unchanged.
 */
package unnamed;

public final class FailureResult5 implements EmptyMarker29 {
    public final Throwable throwable;

    public FailureResult5(Throwable throwable) {
        this.throwable = throwable;
    }

    public final Throwable getThrowable() {
        return throwable;
    }
}
