/*
 * Delegates lookahead measurement and intrinsic sizes to the wrapped node's modifier, passing this
 * wrapper and the draw scope's modifier delegate. Alignment positions come from ShareRenderer and
 * are recorded in a cache.
 */
package unnamed

internal class LayoutNodeWrapper(
    private val layoutNode: LayoutBoundsWrapper
) : LookaheadMeasureNode(layoutNode) {

    /**
     * Stores the constraints first, then applies the modifier's result and returns this wrapper as
     * the measured result.
     */
    override fun measure(constraints: Long): IntPair3 {
        updateConstraints(constraints)
        ConstraintsUtil(constraints)

        val wrapped = with(layoutNode) {
            // drawScope and its modifierDelegate must both be non-null here or !! throws, and
            // every intrinsic method below relies on the same rule.
            modifier.measureLookahead(this@LayoutNodeWrapper, drawScope!!.modifierDelegate!!, constraints)
        }

        applyMeasureResult(wrapped)
        return this@LayoutNodeWrapper
    }

    override fun minIntrinsicWidth(height: Int): Int =
        layoutNode.modifier.minIntrinsicWidth(this, layoutNode.drawScope!!.modifierDelegate!!, height)

    override fun minIntrinsicHeight(width: Int): Int =
        layoutNode.modifier.minIntrinsicHeight(this, layoutNode.drawScope!!.modifierDelegate!!, width)

    override fun maxIntrinsicWidth(height: Int): Int =
        layoutNode.modifier.maxIntrinsicWidth(this, layoutNode.drawScope!!.modifierDelegate!!, height)

    override fun maxIntrinsicHeight(width: Int): Int =
        layoutNode.modifier.maxIntrinsicHeight(this, layoutNode.drawScope!!.modifierDelegate!!, width)

    override fun calculateAlignmentLine(alignmentLine: FunctionHolder): Int =
        ShareRenderer.alignmentPosition(this, alignmentLine).also {
            alignmentLineCache.record(it, alignmentLine)
        }
}
