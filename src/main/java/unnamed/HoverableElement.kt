/*
 * Describes a modifier node tied to one interaction source. create makes a SessionSyncModifierNode
 * holding the source, and update rebinds an existing node only when the source has changed,
 * disposing its session first. Equality and hashing use only the source, so two elements with the
 * same source compare equal.
 */
package unnamed

private class HoverableElement(
    val interactionSource: LayoutState2,
) : ModifierNodeElement<SessionSyncModifierNode>() {
    override fun create() = SessionSyncModifierNode().also {
        it.channel = interactionSource
    }

    override fun update(node: SessionSyncModifierNode) {
        if (node.channel != interactionSource) {
            node.disposeSession()
            node.channel = interactionSource
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "hoverable"
        properties["interactionSource"] = interactionSource
        // enabled is always reported as true.
        properties["enabled"] = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HoverableElement) return false
        if (other.interactionSource != interactionSource) return false
        return true
    }

    override fun hashCode(): Int {
        return interactionSource.hashCode() * 31
    }
}
