/*
 * Immutable record of one load outcome: a status code, the attempt number, whether a retry is
 * allowed, and the Throwable behind it, all fixed at construction.
 */
package unnamed;

public final class LoadResult {
    public final int code;
    public final int attempt;
    public final boolean retryable;
    public final Throwable error;

    public LoadResult(int code, int attempt, boolean retryable, Throwable error) {
        this.code = code;
        this.attempt = attempt;
        this.retryable = retryable;
        this.error = error;
    }

    public final Throwable getError() {
        return error;
    }

    public final int getAttempt() {
        return attempt;
    }

    public final boolean isRetryable() {
        return retryable;
    }

    public final int getCode() {
        return code;
    }
}
