/*
 * Modifier element that creates a StylusHandwritingNode holding the slop callback. On update it
 * swaps the current callback into the existing node, and it lists itself for the inspector as
 * stylusHandwriting.
 */
package unnamed

/**
 * Used to detect stylus handwriting gestures.
 */
internal class StylusHandwritingElement(
    val onHandwritingSlopExceeded: () -> Unit
) :
    ModifierNodeElement<StylusHandwritingNode>() {
    override fun create() = StylusHandwritingNode(onHandwritingSlopExceeded)

    override fun update(node: StylusHandwritingNode) {
        node.onHandwritingSlopExceeded = onHandwritingSlopExceeded
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHandwritingElement) return false

        // Callbacks are compared by reference, so a new lambda instance makes the elements unequal
        // and the callback is pushed through update.
        if (onHandwritingSlopExceeded !== other.onHandwritingSlopExceeded) return false

        return true
    }

    override fun hashCode(): Int = onHandwritingSlopExceeded.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "stylusHandwriting"
        properties["onHandwritingSlopExceeded"] = onHandwritingSlopExceeded
    }
}
