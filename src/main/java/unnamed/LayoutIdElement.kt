/*
 * Modifier element that carries a layout id. create builds a LayoutIdNode holding the id, update
 * writes the id into an existing node, and equality and hashing follow the id alone.
 */
package unnamed

internal class LayoutIdElement(
    private val layoutId: Any,
) : ModifierNodeElement<ModifierNode>() {
    override fun create(): ModifierNode = LayoutIdNode().also { it.value = layoutId }

    /**
     * Expects a LayoutIdNode; any other node type makes the cast throw.
     */
    override fun update(node: ModifierNode) {
        (node as LayoutIdNode).value = layoutId
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "layoutId"
        value = layoutId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? LayoutIdElement ?: return false
        return layoutId == otherModifier.layoutId
    }

    override fun hashCode(): Int = layoutId.hashCode()

    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
}
