/*
 * Gives a horizontal IntOffset from the state's numeric value, truncated by toInt, with y zero;
 * density is unused.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class StateIntOffsetMapper(
    private val state: State<Any>,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset((state.value as Number).toInt(), 0)
}
