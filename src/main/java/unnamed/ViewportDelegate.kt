/*
 * Resolves a node's position, alignment-line positions and alignment-line map from its lookahead
 * delegate. The delegate must be non-null, or !! throws.
 */
package unnamed

internal class ViewportDelegate(
	base: AlignmentLinesOwner
) : AlignmentLinesDelegate(
	base
) {

	override fun calculatePosition(
  	layoutArgs: DrawScope2,
  	position: Long
  ): Long {
		val delegatePosition = layoutArgs.lookaheadDelegate()!!.position
		// Converts the packed integer x/y pair into a packed float offset.
		val offset = ((delegatePosition shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
			((delegatePosition and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
		// The low half is masked after widening because a negative float's raw bits would
		// sign-extend over x. For example, (3, -5) packs 3f high and -5f low before position is
		// added.
		return OffsetOps.add(offset, position)
	}

	override fun getPositionFor(
  	layoutArgs: DrawScope2,
  	constraints: FunctionHolder
  ): Int {
		return layoutArgs.lookaheadDelegate()!!.positionOf(constraints)
	}

	override fun getAlignmentLinesMap(
  	layoutArgs: DrawScope2
  ): Map<Any, Any> {
		return layoutArgs.lookaheadDelegate()!!.measureResult().alignmentLines()
	}
}
