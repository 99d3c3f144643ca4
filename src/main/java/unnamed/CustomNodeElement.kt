/*
 * Builds a CustomNode seeded with key, mode and AppTheme2.Default, and on update copies new values
 * into the node only when they differ, then asks FlowBuilder to invalidate the node's layout
 * measurements.
 */
package unnamed

/**
 * Modifier element that creates and updates a [CustomNode].
 */
private class CustomNodeElement(
    val key: NodeKey,
    val mode: NodeMode,
) : ModifierNodeElement<CustomNode>() {
    override fun create(): CustomNode =
        CustomNode().also {
            it.key = key
            it.mode = mode
            it.extra = AppTheme2.Default
        }

    override fun InspectorInfo.inspectableProperties() {
    }

    override fun update(node: CustomNode) {
        // Key is compared with equals but mode by identity, matching equals below; an unchanged
        // element leaves extra and the measurements alone.
        if (node.key != key || mode !== node.mode) {
            node.key = key
            node.mode = mode

            node.extra = IntentBuilder(
                key,
                node.baseKey,
            )
            FlowBuilder
                .requireLayoutNode(node)
                .invalidateMeasurements()
        }
    }

    override fun hashCode(): Int = key.hashCode() * 31 + mode.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CustomNodeElement &&
            key == other.key &&
            mode === other.mode
    }
}
