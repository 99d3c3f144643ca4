/*
 * Represents a failed outcome carrying the Throwable given at construction, readable directly or
 * through getThrowable.
 */
package unnamed;

public final class ErrorState4 implements OutcomeState {
    public final Throwable throwable;

    public ErrorState4(Throwable throwable) {
        this.throwable = throwable;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

}
