/*
 * Load state for a failure, carrying the Throwable that caused it; the Throwable is set once and
 * read through getThrowable.
 */
package unnamed;

public final class ErrorState12 implements LoadState {
    public final Throwable throwable;

    public ErrorState12(Throwable throwable) {
        this.throwable = throwable;
    }

    public final Throwable getThrowable() {
        return throwable;
    }
}
