/*
 * Compose modifier element that carries one alignment value into an AlignmentNode: create builds a
 * node holding it, and update writes it onto an existing node.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.node.ModifierNodeElement

internal class AlignmentModifierElement(
        val horizontalAlignment: VerticalBias,
) : ModifierNodeElement<AlignmentNode>() {
    override fun create(): AlignmentNode = AlignmentNode().also { it.alignment = horizontalAlignment }
    override fun update(node: AlignmentNode) { node.alignment = horizontalAlignment }
    override fun InspectorInfo.inspectableProperties() {
        name = "align"
        value = horizontalAlignment
    }

        /**
         * Equality and hash depend only on the alignment, so an equal replacement element lets
         * Compose skip update.
         */
        override fun equals(other: Any?): Boolean {
        val otherModifier = other as? AlignmentModifierElement ?: return false
        return this.horizontalAlignment == otherModifier.horizontalAlignment
    }

    override fun hashCode(): Int = horizontalAlignment.hashCode()
}
