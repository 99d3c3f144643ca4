/*
 * Modifier element that creates a KeyEventNode and copies both optional key callbacks onto it,
 * both on creation and on every update. equals compares the callbacks by reference, so passing a
 * new lambda instance makes two elements unequal.
 */
package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class KeyEventModifierElement(
    val onKeyEvent: ((KeyEvent) -> Boolean)?,
    val onPreviewKeyEvent: ((KeyEvent) -> Boolean)?
) : ModifierNodeElement<KeyEventNode>() {
    override fun create(): KeyEventNode {
        val node = KeyEventNode()
        node.onKeyEvent = onKeyEvent
        node.onPreviewKeyEvent = onPreviewKeyEvent
        return node
    }

    override fun update(node: KeyEventNode) {
        node.onKeyEvent = onKeyEvent
        node.onPreviewKeyEvent = onPreviewKeyEvent
    }

    /**
     * When both callbacks are set, the second assignment to name wins, so the name reads
     * onPreviewKeyEvent while both properties are listed.
     */
    override fun InspectorInfo.inspectableProperties() {
        onKeyEvent?.let {
            name = "onKeyEvent"
            properties["onKeyEvent"] = it
        }
        onPreviewKeyEvent?.let {
            name = "onPreviewKeyEvent"
            properties["onPreviewKeyEvent"] = it
        }
    }

    override fun hashCode(): Int {
        var result = 0
        // Null callbacks contribute 0, so two elements with both callbacks null hash to 0, which
        // agrees with equals treating them as equal.
        result = 31 * result + (onKeyEvent?.hashCode() ?: 0)
        result = 31 * result + (onPreviewKeyEvent?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyEventModifierElement) return false
        if (onKeyEvent !== other.onKeyEvent) return false
        if (onPreviewKeyEvent !== other.onPreviewKeyEvent) return false
        return true
    }
}
