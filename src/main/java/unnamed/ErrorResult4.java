/*
 * Immutable ResultState that holds one Throwable, possibly null, and returns it unchanged.
 */
package unnamed;

public final class ErrorResult4 implements ResultState {
    public final Throwable error;

    public ErrorResult4(Throwable th) {
        this.error = th;
    }

    public final Throwable getError() {
        return this.error;
    }
}
