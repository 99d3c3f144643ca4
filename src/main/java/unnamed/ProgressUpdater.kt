/*
 * Collects the flow with the given value and returns the collected result as a float. Along the
 * way, it snaps the current position's value back to zero when that value is tiny but not zero.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.launch

internal class ProgressUpdater(
    val flow: ProgressFlow,
    val state: RunArgs,
) : SuspendSizeProvider {
    override suspend fun collect(
        collector: FloatMapper,
        value: Float,
    ): Any {
        val result = flow.collectWith(collector, value, ProgressLambda(17, this, collector))
        // The collected result must be a Number, or the cast throws ClassCastException.
        val newReachedEnd = (result as Number).toFloat()
        val scope = state
        val position = scope.scopeLazy

        // a tiny non-zero value is reset to zero at the current index
        if ((position.value as ProgressValue).value() == 0f || !(abs((position.value as ProgressValue).value()) < 0.001)) {
            (position.value as ProgressValue).value()
        } else {
            // Only values strictly between -0.001 and 0.001, excluding zero, reach this branch.
            // For example, 0.0005 or -0.0005 gets here, while 0 or 0.002 does not. The index
            // passed on is the history stack's count.
            val index = (position.index as HistoryStack<*>).count()
            // The extra coroutine is launched only while the gate is open, but animateTo runs
            // either way.
            if (scope.gate.isOpen) {
                scope.launchWithRef.value.coroutineScope.launch(block = PageScrollContinuation(2, null, state))
            }
            scope.animateTo(0f, index, false)
        }

        return newReachedEnd
    }
}
