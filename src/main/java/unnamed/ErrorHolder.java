/*
 * An ErrorMarker that carries one Throwable, readable as a public field or through getError.
 */
package unnamed;

public final class ErrorHolder implements ErrorMarker {
    public final Throwable error;

    public ErrorHolder(final Throwable error) {
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }
}
