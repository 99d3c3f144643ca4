/*
 * LoadResult for a failed load, carrying the throwable it was built with.
 */
package unnamed;

public final class FailureResult implements LoadResult {
    public final Throwable throwable;

    public FailureResult(Throwable th) {
        this.throwable = th;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }
}
