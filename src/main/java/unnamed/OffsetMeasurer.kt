/*
 * Layout callback that moves content up by however far its root-relative y passes minX, writing
 * the result to offsetState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntOffset

class OffsetMeasurer(
    private val offsetState: MutableState<IntOffset>,
    private val minX: Int
) : (LayoutCoordinates) -> Unit {

    // Overrides:
    override fun invoke(coordinates: LayoutCoordinates) {
        val y = coordinates.positionInRoot().y
        // Example: minX 100, y 150 gives -50; y 80 or exactly 100 gives 0; a fraction such as
        // -50.7 truncates to -50.
        val appliedOffset = y.takeIf { it > minX }?.run {
            -(this - minX)
        } ?: 0f
        offsetState.value = IntOffset(0, appliedOffset.toInt())
    }
}
