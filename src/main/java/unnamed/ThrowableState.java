/*
 * QuickScanEffect carrying the Throwable of a failure; it is set once at construction and read
 * through getThrowable.
 */
package unnamed;

public final class ThrowableState implements QuickScanEffect {
    public final Throwable throwable;

    public ThrowableState(Throwable throwable) {
        this.throwable = throwable;
    }

    public final Throwable getThrowable() {
        return throwable;
    }
}
