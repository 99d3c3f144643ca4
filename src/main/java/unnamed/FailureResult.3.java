/*
 * Wraps a Throwable as an ErrorMarker result, so a failure can travel through code that passes
 * result objects around.
 */
package unnamed;

public final class FailureResult implements ErrorMarker {
    public final Throwable throwable;

    public FailureResult(Throwable th) {
        this.throwable = th;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }
}
