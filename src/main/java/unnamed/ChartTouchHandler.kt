/*
 * Picks the bar under a touch by its y position, stores it as the selection and replays the popup
 * animation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChartTouchHandler(
    private val items: SnapshotStateList<BarLayout>,
    private val selected: MutableState<SelectedBar?>,
    private val scope: CoroutineScope,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val popupConfig: ChartPopupConfig,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(
        change: PointerInputChange,
        offset: Offset
    ) {
        val y = change.position.y
        // Searched from the end, so the last bar wins where bounds overlap; only the y position is
        // tested, and a miss leaves the selection unchanged.
        items.asReversed().firstOrNull { y in it.bounds.top..it.bounds.bottom }
            ?.let { item ->
                val bar = item.bar
                // Positive bars anchor the popup at their right edge, zero or negative ones at
                // their left edge.
                val x = if (bar.value > 0) item.bounds.right else item.bounds.left

                selected.value = SelectedBar(
                    bar = bar,
                    offset = Offset(x, item.bounds.top),
                    bounds = item.bounds,
                    groupIndex = item.groupIndex,
                    barIndex = item.barIndex,
                )

                scope.launch {
                    // Snapping to 0 first restarts the popup animation on every tap.
                    animatable.snapTo(0f)
                    animatable.animateTo(1f, popupConfig.animationSpec)
                }
            }
    }
}
