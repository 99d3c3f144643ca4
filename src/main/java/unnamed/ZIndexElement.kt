/*
 * Modifier element that creates a ZIndexModifier carrying zIndex and copies the value into an
 * existing node on update. Equality uses Float.compareTo, so NaN equals NaN and 0f differs from
 * -0f, consistent with Float.hashCode.
 */
package unnamed

class ZIndexElement(val zIndex: Float) : ModifierNodeElement<ZIndexModifier>() {
    override fun create(): ZIndexModifier = ZIndexModifier().apply {
        zIndex = this@ZIndexElement.zIndex
    }

    override fun update(node: ZIndexModifier) {
        node.zIndex = zIndex
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "zIndex"
        properties["zIndex"] = zIndex
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? ZIndexElement ?: return false
        return zIndex.compareTo(otherModifierElement.zIndex) == 0
    }

    override fun hashCode(): Int {
        return zIndex.hashCode()
    }

    override fun toString(): String = "ZIndexElement(zIndex=$zIndex)"
}
