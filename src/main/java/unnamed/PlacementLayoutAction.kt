/*
 * Places the first Placeable at the origin and the second at x = offset on the same top row,
 * inside a layout's placement block.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class PlacementLayoutAction(
    private val first: Placeable,
    private val second: Placeable,
    private val offset: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            first.place(IntOffset.Zero)
            second.place(offset, 0)
        }
    }
}
