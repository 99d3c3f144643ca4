/*
 * Holds a single Throwable behind the SerializableMarker type and returns it unchanged from
 * getThrowable.
 */
package unnamed;

public final class ThrowableWrapper implements SerializableMarker {
    public final Throwable throwable;

    public ThrowableWrapper(Throwable th) {
        this.throwable = th;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }
}
