/*
 * Modifier element that creates an InsetProviderNode holding value and pushes value into the node
 * on update, with inspectorBlock supplying inspector properties. Equality and hash use only value,
 * so elements differing just in inspector block compare equal.
 */
package unnamed

private class InspectableNodeElement(
    val value: InsetProvider,
    val inspectorBlock: ValueHolder25.() -> Unit,
) : NodeElement<InsetProviderNode>() {

    override fun create(): InsetProviderNode {
        val node = InsetProviderNode()
        node.provider = value
        return node
    }

    override fun update(node: InsetProviderNode) {
        node.provider = value
    }

    override fun ValueHolder25.inspectableProperties() {
        inspectorBlock()
    }

    override fun equals(other: Any?): Boolean {
        val otherProvider = (other as? InspectableNodeElement) ?: return false
        return value == otherProvider.value
    }

    override fun hashCode(): Int = value.hashCode()
}
