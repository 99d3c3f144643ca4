package unnamed;

/**
 * Carries a failure as a value so callers can branch on it without catching.
 */
public final class ErrorResult implements Result {

    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }

}
