/*
 * Immutable MenuItemMarker that carries the Throwable of a failure and exposes it through
 * getError.
 */
package unnamed;

public final class ErrorState7 implements MenuItemMarker {
    public final Throwable error;

    public ErrorState7(Throwable error) {
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }
}
