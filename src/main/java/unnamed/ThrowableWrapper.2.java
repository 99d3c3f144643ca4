/*
 * Wraps one Throwable, fixed at construction, as a FailureMarker and returns it unchanged from
 * getThrowable.
 */
package unnamed;

public final class ThrowableWrapper implements FailureMarker {
    public final Throwable throwable;

    public ThrowableWrapper(Throwable throwable) {
        super();
        this.throwable = throwable;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }
}
