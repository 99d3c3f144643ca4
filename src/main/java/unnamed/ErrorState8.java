/*
 * Wraps a Throwable as an ErrorHolder and returns it unchanged from getError.
 */
package unnamed;

public final class ErrorState8 implements ErrorHolder {

    public final Throwable error;

    public ErrorState8(Throwable error) {
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }
}
