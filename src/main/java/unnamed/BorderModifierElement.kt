/*
 * Creates or updates an IntrinsicHeightModifier node with sizeMode set to the border and
 * fillHeight forced to true. Equality and hash depend only on border, because fillHeight never
 * varies.
 */
package unnamed

class BorderModifierElement(
    private val border: RangeBound,
) : ModifierNodeElement<IntrinsicHeightModifier>() {
    override fun create(): IntrinsicHeightModifier = IntrinsicHeightModifier().also {
        it.sizeMode = border
        it.fillHeight = true
    }

    override fun update(node: IntrinsicHeightModifier) {
        node.also {
            it.sizeMode = border
            it.fillHeight = true
        }
    }

    override fun InspectorInfo.inspectableProperties() {}

    override fun hashCode(): Int {
        var result = border.hashCode()
        // The constant true only shifts the hash and doesn't change which elements match.
        result = 31 * result + true.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? BorderModifierElement ?: return false
        return border == otherModifier.border
    }
}
