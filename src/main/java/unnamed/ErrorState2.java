/*
 * Error state that only wraps the throwable it is given and exposes it through getError.
 */
package unnamed;

public final class ErrorState2 implements ErrorStateBase {
	public final Throwable error;

	public final Throwable getError() {
		return error;
	}

	public ErrorState2(Throwable error) {
        this.error = error;
    }
}
