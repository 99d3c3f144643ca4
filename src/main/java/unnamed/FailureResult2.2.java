/*
 * Wraps a Throwable as a TaskResult, readable through the public field or through getError.
 */
package unnamed;

final public class FailureResult2 implements TaskResult {

    public final Throwable error;

    public FailureResult2(Throwable error) {
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }

}
