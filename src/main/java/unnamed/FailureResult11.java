/*
 * A failure ResultType that holds the Throwable that caused it.
 */
package unnamed;

public final class FailureResult11 implements ResultType {

    public final Throwable e;

    public FailureResult11(final Throwable e) {
        this.e = e;
    }

    public final Throwable getE() {
        return this.e;
    }
}
