/*
 * Holds a RectBounds in state created by FlowBuilder and exposes its edges as IntReader values:
 * read gives top, readWithFormat right, skip bottom and skipWithFormat left, ignoring density and
 * layout direction.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class RectState(initial: RectBounds, private val name: String) : IntReader {

    private val state = FlowBuilder.createState(initial)

    var rect: RectBounds
        set(value) {
            state.value = value
        }
        get() = state.value

    override fun read(density: Density): Int = rect.top

    override fun readWithFormat(density: Density, layoutDirection: LayoutDirection): Int = rect.right

    override fun skip(density: Density): Int = rect.bottom

    override fun skipWithFormat(density: Density, layoutDirection: LayoutDirection): Int = rect.left

    /**
     * Two instances with different names are equal when their rects match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RectState) return false
        return rect == other.rect
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String =
        "$name(left=${rect.left}, top=${rect.top}, right=${rect.right}, bottom=${rect.bottom})"
}
