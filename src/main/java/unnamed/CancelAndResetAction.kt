/*
 * Callable action that cancels the controller only when asked to, then always calls r and then s.
 */
package unnamed

class CancelAndResetAction(
	private val cancelBeforeReset: Boolean,
	private val controller: CancelableTask,
) : () -> Unit {

	override fun invoke() {
		if(cancelBeforeReset) {
			controller.cancel()
		}

		controller.r()
		controller.s()
	}
}
