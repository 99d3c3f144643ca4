/*
 * Compose modifier element that stores a MeasureBlock in a MeasureBlockModifier node, creating the
 * node once and swapping the block in on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class MeasureModifierElement(
    val measure: MeasureBlock
) : ModifierNodeElement<MeasureBlockModifier>() {
    override fun create() = MeasureBlockModifier().also { it.measureBlock = measure }

    override fun update(node: MeasureBlockModifier) { node.measureBlock = measure }

    override fun hashCode(): Int = measure.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeasureModifierElement) return false
        // Equality is by reference, so a new MeasureBlock instance makes Compose update the node.
        return measure === other.measure
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "layout"
        properties["measure"] = measure
    }
}
