/*
 * Maps a tap position to a chart bar and reacts to it. Used as the chart's (Offset) -> Unit tap
 * callback, it finds the topmost bar whose bounds contain the tap. When config.animated is set, it
 * stores a SelectedBar with a tooltip anchor in selectedPoint and starts the highlight animation
 * in scope. onTap receives the hit either way.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChartTapHandler(
        val items: SnapshotStateList<BarHit>,
        val config: ChartConfig,
        val selectedPoint: MutableState<SelectedBar?>,
        val scope: CoroutineScope,
        val onTap: ((BarHit) -> Unit?)?,
        val highlightAnimation: Animatable<*, *>
) : Function1<Offset, Unit> {

    override fun invoke(offset: Offset) {
        val point = Offset(offset.x, offset.y)
        // The last matching item is the one drawn on top
        val hit = items.lastOrNull { it.bounds.contains(point) }
        if (hit != null) {
            config.run {
                if (animated) {
                    // The tooltip anchor sits at the top edge, on the right for positive values
                    // and on the left for zero or negative ones. With left 10, right 50 and top 5,
                    // a value of 3.0 gives (50, 5) and -2.0 gives (10, 5).
                    val computeTooltipPoint = { bar: BarGroup.Entry, barBounds: Rect ->
                        Offset(
                                x = if (bar.value > 0.0) barBounds.right else barBounds.left,
                                y = barBounds.top
                        )
                    }
                    val calculatedTooltipPoint =
                            computeTooltipPoint(hit.bar, hit.bounds)
                    selectedPoint.value =
                            SelectedBar(
                                    data = hit.bar,
                                    tooltipPoint = calculatedTooltipPoint,
                                    bounds = hit.bounds,
                                    column = hit.column,
                                    row = hit.row
                            )
                    // The animation runs in a coroutine, so invoke returns without waiting for it.
                    scope.launch { highlightAnimation.animateRowChartHighlight(config) }
                }
            }
            // This runs for every hit, even when animation is off. A tap that hits no bar does
            // nothing and leaves the previous selection in place.
            onTap?.invoke(hit)
        }
    }
}
