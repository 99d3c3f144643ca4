/*
 * Cross-axis rule for flow layout that places each element by delegating to a horizontal
 * alignment, with equality, hashing and printing all based on that alignment.
 */
package unnamed

class HorizontalCrossAxisAlignment(horizontal: HorizontalAlignmentImpl) : AbstractFlowOperator() {
    val horizontal: HorizontalAlignment = horizontal

    /**
     * The placeable and index are ignored, so every element with the same sizes and direction gets
     * the same position; crossAxisSize goes in as the alignment's first argument and mainSize as
     * its second.
     */
    override fun crossAxisPosition(
        mainSize: Int,
        crossAxisSize: Int,
        layoutDirection: LayoutDirection,
        placeable: MeasuredElement,
        index: Int,
    ): Int = horizontal.align(crossAxisSize, mainSize, layoutDirection)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalCrossAxisAlignment) return false
        if (horizontal != other.horizontal) return false
        return true
    }

    override fun hashCode(): Int = horizontal.hashCode()

    override fun toString(): String = "HorizontalCrossAxisAlignment(horizontal=$horizontal)"
}
