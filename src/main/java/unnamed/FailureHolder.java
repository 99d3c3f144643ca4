/*
 * Base type for values that report a failure as a Throwable.
 */
package unnamed;

public abstract class FailureHolder {
    public abstract Throwable getError();
}
