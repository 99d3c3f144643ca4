/*
 * Carries one Throwable as an ErrorContainer and hands it back as is from getError.
 */
package unnamed;

public final class ErrorState5
implements ErrorContainer {
    public final Throwable error;

    public final Throwable getError() {
        return this.error;
    }

    public ErrorState5(Throwable throwable) {
        this.error = throwable;
    }
}
