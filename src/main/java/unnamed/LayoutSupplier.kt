/*
 * Supplies a layout value chosen by branch. Branch 0 returns a MeasuredLayout and branch 1 a
 * FloatRect; each is obtained by passing a ResultCallback to owner.tracker.track and then reading
 * the ResultHolder that the callback fills. Any other branch computes a rectangle from the
 * coordinates returned by owner.onDismiss().
 */
package unnamed

class LayoutSupplier(
    val owner: TextToolbarController,
    val scope: ToolbarView,
    val branch: Int
) : () -> Any? {

    override fun invoke(): Any? = when (branch) {

        0 -> {
            val controller = owner
            val showRunnable = controller.showRunnable
            val builder = LambdaDispatcher0(scope, branch = 2)
            val holder = ResultHolder(0)
            controller.tracker.track("dataBuilder", showRunnable, ResultCallback(branch = 5, holder, builder))
            // Relies on track having run the callback before it returns; if it has not, this fails
            // like an unset lateinit.
            val result = holder.result
                ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
            result as MeasuredLayout
        }

        1 -> {
            val controller = owner
            val hideRunnable = controller.hideRunnable
            val positioner = LayoutSupplier(owner = controller, scope, branch = 2)
            val holder = ResultHolder(0)
            controller.tracker.track("positioner", hideRunnable, ResultCallback(branch = 5, holder, positioner))
            val result = holder.result
                ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
            result as FloatRect
        }

        else -> {
            val coordinates = owner.onDismiss()
            val attached = (coordinates as TextStore).takeIf { it.isAttached() }
            if (attached == null) {
                // Detached coordinates give FloatRect.ZERO instead of a position.
                FloatRect.ZERO
            } else {
                scope.positionOf(attached).translatePacked(attached.shiftOf(0L))
            }
        }
    }
}
