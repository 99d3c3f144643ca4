package unnamed;

/**
 * Immutable failure result carrying a code, message, details and an optional cause.
 */
public final class FailureInfo implements ResultState {
    public final int code;
    public final String message;
    public final String details;
    public final Throwable cause;

    public FailureInfo(int code, String message, String details, Throwable cause) {
        this.code = code;
        this.message = message;
        this.details = details;
        this.cause = cause;
    }
}
