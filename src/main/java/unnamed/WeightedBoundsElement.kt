/*
 * Element that describes a FractionalSizeModifier node: create builds a new node, and update
 * copies fraction, minSize and maxSize onto an existing one. Equality and hash cover only those
 * three values, so elements whose inspector names differ still compare equal.
 */
package unnamed

internal class WeightedBoundsElement(
    val minSize: ValueState? = null,
    val maxSize: ValueState? = null,
    val inspectorName: String,
) : NodeElement() {
    /**
     * Fixed at 1.0; callers cannot set it.
     */
    val fraction: Float = 1.0f

    override fun create(): ElementNode {
        val f = fraction
        val min = minSize
        val max = maxSize
        return FractionalSizeModifier().apply {
            fraction = f
            minSize = min
            maxSize = max
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeightedBoundsElement) return false
        return fraction == other.fraction && minSize == other.minSize && maxSize == other.maxSize
    }

    override fun hashCode(): Int {
        val hashCode = minSize?.hashCode() ?: 0
        val hashCode2 = maxSize?.hashCode() ?: 0
        return (hashCode * 31 + hashCode2) * 31 + fraction.hashCode()
    }

    override fun inspectableProperties(inspector: InspectorProperties) {
        inspector.name = inspectorName
        inspector.value = fraction
    }

    /**
     * Assumes the node was built by create; any other node type throws a ClassCastException.
     */
    override fun update(node: ElementNode) {
        val f = fraction
        val min = minSize
        val max = maxSize
        (node as FractionalSizeModifier).apply {
            fraction = f
            minSize = min
            maxSize = max
        }
    }
}
