/*
 * Modifier element that creates or updates an OnSizeChangedNode carrying the size callback. Both
 * paths reset the node's last size to a sentinel.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntSize

/**
 * Элемент модификатора для [onSizeChanged].
 *
 * @see onSizeChanged
 */
private class OnSizeChangedElement(val onSizeChanged: (IntSize) -> Unit) : ModifierNodeElement<OnSizeChangedNode>() {
    override fun create() = OnSizeChangedNode().also {
        it.onSizeChanged = onSizeChanged
        // Int.MIN_VALUE in both axes is a size layout never measures, so it cannot equal a real
        // size.
        it.lastSize = IntSize(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    override fun update(node: OnSizeChangedNode) {
        node.onSizeChanged = onSizeChanged
        node.lastSize = IntSize(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    override fun hashCode(): Int {
        return onSizeChanged.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnSizeChangedElement) return false

        // Callbacks compare by reference, so a new lambda instance makes the elements unequal and
        // leads to update.
        return onSizeChanged === other.onSizeChanged
    }

    override fun InspectorInfo.inspectableProperties() {
        // Exposes the name and callback to inspection tooling.
        name = "onSizeChanged"
        properties["onSizeChanged"] = onSizeChanged
    }
}
