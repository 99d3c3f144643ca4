/*
 * A single function object that serves two unrelated callbacks, chosen by the type code given at
 * construction. One wraps captured state in an annotation effect. The other reads a list of colors
 * and the current angle, and builds a linear gradient whose line crosses the whole draw area
 * through its centre.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import ru.obletro.byair.features.settings_tab.content.flightStatsAngle
import ru.obletro.common_map.flight_map.AnnotationDisposableEffect

// Type 0 creates the map annotation disposable effect; any other type builds the gradient draw cache.
class GradientBrushDrawer(
    private val captured: Any?,
    private val type: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (type) {
        0 -> {
            val state = captured as MutableState<*>
            AnnotationDisposableEffect(state)
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val colors = captured as List<Color>?
            val scope = arg as CacheDrawScope
            val brush = if (colors != null) {
                val angle = flightStatsAngle.toDouble()
                // The angle is in radians. Angle 0 gives the direction (0, -1), which points up
                // because screen y grows downward.
                val dx = sin(angle).toFloat()
                val dy = -cos(angle).toFloat()
                // Half the length of the gradient line that spans the whole area at this angle
                val length = (abs(scope.size.width * dx) + abs(scope.size.height * dy)) / 2.0f
                val center = Offset(scope.size.width / 2.0f, scope.size.height / 2.0f)
                // Example: with angle 0 on a 100x200 area, length is 100, so the gradient runs
                // from (50, 200) at the bottom to (50, 0) at the top.
                val offset = Offset(dx, dy) * length
                Brush.linearGradient(colors, center - offset, center + offset)
            } else {
                // Null colors produce a null brush, which is still passed on to the draw-behind
                // block.
                null
            }
            scope.onDrawBehind(BrushDrawBehind(brush))
        }
    }
}
