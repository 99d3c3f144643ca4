/*
 * Carries one Throwable as an ErrorBase and returns it unchanged from getError.
 */
package unnamed;

public final class ErrorResult2
implements ErrorBase {
    public final Throwable error;

    public final Throwable getError() {
        return this.error;
    }

    public ErrorResult2(Throwable throwable) {
        this.error = throwable;
    }
}
