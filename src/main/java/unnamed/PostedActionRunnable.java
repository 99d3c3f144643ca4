/*
 * Runnable that performs one deferred call chosen by kind, passing argument to the target.
 */
package unnamed;

public final class PostedActionRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final int argument;

	public PostedActionRunnable(Object target, int argument, int kind) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		// Kind 0 calls PresenterCallback.dispatch, 1 calls the ControllerHost's dispatcher, and
		// any other value calls AccountClient.handle. A target of the wrong type throws
		// ClassCastException.
		switch (this.kind) {
			case 0:
				((PresenterCallback) this.target).dispatch(this.argument);
				break;
			case 1:
				((ControllerHost) this.target).dispatcher.dispatch(this.argument);
				break;
			default:
				((AccountClient) this.target).handle(this.argument);
				break;
		}
	}
}
