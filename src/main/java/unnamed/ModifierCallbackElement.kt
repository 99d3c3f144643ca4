/*
 * Builds and refreshes a ModifierCallbackNode that holds one callback: create puts it on a fresh
 * node, and update swaps it onto an existing node.
 */
package unnamed

internal class ModifierCallbackElement(
    val callback: (Any?) -> Unit
) : ModifierNodeElement<ModifierCallbackNode>() {
    override fun create(): ModifierCallbackNode {
        val connection = ModifierCallbackNode()
        connection.callback = callback
        return connection
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ModifierCallbackElement) {
            return false
        }
        // The callback is compared by reference, so two separate lambda instances with the same
        // body make the elements unequal; hashCode uses the same callback, so it agrees with this.
        return other.callback === callback
    }
    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun inspectableProperties(info: ValueHolder25) {
        Unit
    }
    override fun update(node: ModifierCallbackNode) {
        val current = node.callback
        if (callback !== current) {
            node.callback = callback
        }
    }
}
