/*
 * Modifier element that creates an AnimatedSizeModifier node, always in vertical mode, from an
 * anchor state and a block, and refreshes that node on update.
 */
package unnamed

internal class VerticalLayoutElement<T>(
    val alignment: AnchorState<T>,
    val block: Function2<Any?, Any?, Any?>
) : ModifierNodeElement<AnimatedSizeModifier>() {

    override public fun create(): AnimatedSizeModifier {
        val node = AnimatedSizeModifier()
        node.state = alignment
        node.measureBlock = block
        node.sizeAnimator = ModifierMode.Vertical
        return node
    }

    /**
     * Reuses the existing node by assigning the same three fields that create sets, so the two
     * must stay in step.
     */
    public override fun update(node: AnimatedSizeModifier) {
        node.state = alignment
        node.measureBlock = block
        node.sizeAnimator = ModifierMode.Vertical
    }

    override fun ValueHolder25.inspectableProperties() {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalLayoutElement<*>) return false

        if (alignment != other.alignment) return false
        // The block is compared by identity, so a new lambda instance makes the elements unequal
        // even if it behaves the same.
        if (block !== other.block) return false

        return true
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + block.hashCode()
        result = 31 * result + ModifierMode.Vertical.hashCode()
        return result
    }
}
