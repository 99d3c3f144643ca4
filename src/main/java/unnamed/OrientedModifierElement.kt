/*
 * Builds and refreshes a SizeAnimationNode with the given source and change callback, and always
 * sets it to Horizontal mode. Equality compares the source with equals but the callback by
 * identity, so a new lambda instance counts as a changed element.
 */
package unnamed

private class OrientedModifierElement<V>(
    private val source: VectorSource<V, *>,
    private val onChange: (V, V) -> Unit,
) : ModifierNodeElement<SizeAnimationNode<V>>() {
    override fun create(): SizeAnimationNode<V> {
        val node = SizeAnimationNode<V>()
        node.source = source
        node.sizeProvider = onChange
        node.mode = ModifierMode.Horizontal
        return node
    }

    override fun update(node: SizeAnimationNode<V>) {
        node.source = source
        node.sizeProvider = onChange
        node.mode = ModifierMode.Horizontal
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is OrientedModifierElement<*> && source == other.source && onChange === other.onChange
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + onChange.hashCode()
        // Horizontal is mixed into the hash even though equals ignores the mode; the two still
        // agree because every instance uses the same mode.
        result = 31 * result + ModifierMode.Horizontal.hashCode()
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
    }
}
