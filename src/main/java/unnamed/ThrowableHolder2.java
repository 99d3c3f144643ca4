/*
 * Callback5 carrying one Throwable, read through getCause.
 */
package unnamed;

public final class ThrowableHolder2 implements Callback5 {
    public final Throwable cause;

    public ThrowableHolder2(Throwable cause) {
        this.cause = cause;
    }

    public final Throwable getCause() {
        return this.cause;
    }
}
