/*
 * Result that carries the Throwable behind a failure and returns it through getCause.
 */
package unnamed;

public final class FailureResult9 implements ResultBase {
    public final Throwable cause;

    public FailureResult9(Throwable throwable) {
        this.cause = throwable;
    }

    public final Throwable getCause() {
        return this.cause;
    }
}
