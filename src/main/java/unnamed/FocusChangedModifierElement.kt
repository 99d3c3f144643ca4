/*
 * A Compose modifier element that creates a FocusChangedModifierNode holding the focus callback.
 * When the element changes, it hands the new callback to the node that already exists.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * onFocusChanged modifier element.
 */
private class FocusChangedModifierElement(
    val onFocusChanged: (FocusState) -> Unit
) : ModifierNodeElement<FocusChangedModifierNode>() {
    override fun create(): FocusChangedModifierNode {
        val node = FocusChangedModifierNode()
        node.onFocusChanged = onFocusChanged
        return node
    }

    override fun update(node: FocusChangedModifierNode) {
        node.onFocusChanged = onFocusChanged
    }

    /**
     * Hashes the same callback that equals compares, so equal elements get equal hashes.
     */
    override fun hashCode(): Int = onFocusChanged.hashCode()

    /**
     * Compares callbacks by reference. A new lambda instance makes the elements unequal, so
     * Compose calls update, while the same instance lets Compose skip it.
     */
    override fun equals(other: Any?): Boolean =
        other === this || (other is FocusChangedModifierElement && this.onFocusChanged === other.onFocusChanged)

    /**
     * Exposes the callback under the modifier's name for layout inspection tools.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "onFocusChanged"
        properties["onFocusChanged"] = onFocusChanged
    }
}
