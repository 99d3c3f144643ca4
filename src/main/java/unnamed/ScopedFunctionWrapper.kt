/*
 * One invokable class stands in for two callbacks, and kind selects which one runs.
 */
package unnamed

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// kind selects which of the merged lambda bodies runs.
class ScopedFunctionWrapper(private val block: Function<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? {
        return when (kind) {
            // block must be a colour provider here. It is passed to g together with x as the
            // DrawScope.
            0 -> DefaultTwoRowsTopAppBarOverride.g(block as () -> Color, x as DrawScope)
            else -> {
                (block as (FlightStatsEvent) -> Unit).invoke(FlightStatsEvent.Wrapped(x as Result2<*>))
                // Returns Unit explicitly, because the wrapped callback returns nothing.
                Unit
            }
        }
    }
}
