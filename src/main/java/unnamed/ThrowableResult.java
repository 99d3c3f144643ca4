/*
 * Outcome that carries a Throwable and returns it from getThrowable exactly as it was passed in.
 */
package unnamed;

public final class ThrowableResult implements Outcome {
    public final Throwable throwable;

    public ThrowableResult(Throwable th) {
        this.throwable = th;
    }
    public Throwable getThrowable() {
        return throwable;
    }
}
