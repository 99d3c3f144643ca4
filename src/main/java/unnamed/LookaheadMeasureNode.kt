/*
 * Holds the lookahead measure result, placed position and cached alignment lines for one layout
 * node, and takes density, direction, parent data and tree links from outerCoordinator. Measuring
 * goes through lookaheadApplyMeasureResult, which stores the packed size and copies alignment
 * lines, invalidating the lookahead pass's lines when they change. Placing goes through placeAt,
 * which records the position, sends notifications and then places children. placeAt, placeChildren
 * and requireMeasureResult all throw until a measure result is stored, so measuring must come
 * first.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

abstract class LookaheadMeasureNode(
  val outerCoordinator: DrawScope2,
) : PlaceableNode(), v1c {
  val lookaheadDelegateLines = LookaheadAlignmentLines(this)
  var measureResult: b2c? = null
  val lookaheadModifiers: IntValueMap = IntValueMap()
  var position: Long = 0L
  var alignmentLines: LinkedHashMap<Any, Any>? = null

  /**
   * Both neighbours come from outerCoordinator, so either is null at the ends of the coordinator
   * chain.
   */
  override fun parentNode(): PlaceableNode? = outerCoordinator.parent?.lookaheadNode()
  override fun childNode(): PlaceableNode? = outerCoordinator.child?.lookaheadNode()
  override fun hasMeasureResult(): Boolean = measureResult != null
  override fun linesOwner(): Timeline2 = lookaheadDelegateLines
  override val density: Float get() = outerCoordinator.density
  override val layoutDirection: hza get() = outerCoordinator.layoutNode.z
  override fun isLookaheadNode(): Boolean = true
  override fun layoutNode(): LayoutNode = outerCoordinator.layoutNode

  override fun requireMeasureResult(): b2c = measureResult ?: error(
    "LookaheadDelegate has not been measured yet when measureResult is requested."
  )

  open fun placeChildren() {
    requireMeasureResult().d()
  }

  override fun placedPosition(): Long = position

  override fun placeAt(newPosition: Long, depth: Float, layerAction: ((Any?) -> Unit)?) {
    setPosition(newPosition)
    // When the inherited index flag is set, only the position is recorded and children are not
    // placed.
    if (index) return
    placeChildren()
  }

  override fun parentData(): Any? = outerCoordinator.parentData()

  fun setPosition(p: Long) {
    // Notifications fire only when the packed position changes; the measure result is still
    // reported afterwards unless isPlacingShallow is set.
    if (!IntPair2.isEqual(position, p)) {
      position = p
      outerCoordinator.layoutNode
        .t().lookaheadPass?.onChildPositioned()

      PlaceableNode.notifyPositionChanged(outerCoordinator)
    }
    if (!isPlacingShallow) onMeasureResult(requireMeasureResult())
  }

  /**
   * Walks up through parents, adding each node's position until reaching ancestor; nodes in
   * facade3dMode are skipped when toTransform is set, and a missing ancestor ends in a
   * null-assertion failure at the root.
   */
  fun distanceToAncestor(ancestor: LookaheadMeasureNode, toTransform: Boolean): Long {
    var distance = 0L
    var node: LookaheadMeasureNode = this
    while (node != ancestor) {
      if (!(toTransform && node.facade3dMode)) distance = IntPair2.add(distance, node.position)
      node = node.outerCoordinator.parent!!.lookaheadNode()!!
    }
    return distance
  }

  /**
   * Re-places at the current position with zero depth and no layer action.
   */
  override fun placeAgain() = placeAt(position, 0f, null)

  override fun fontScale(): Float = outerCoordinator.fontScale()

  companion object {
    // Stores a new measure result, updating the measured size and the cached alignment lines.
    @JvmStatic
    fun lookaheadApplyMeasureResult(node: LookaheadMeasureNode, mr: b2c?) {
      if (mr != null) {
        // Packs b() into the high 32 bits and a() into the low 32; for example b=100, a=50 gives
        // (100 shl 32) or 50.
        node.setMeasuredSize((mr.b().toLong() shl 32) or (mr.a().toLong() and 0xFFFFFFFFL))
      } else {
        node.setMeasuredSize(0L)
      }
      // A repeated or null result needs no alignment-line work, so it is just stored.
      if (node.measureResult == mr || mr == null) {
        node.measureResult = mr
        return
      }
      val parentAlignmentLines = node.alignmentLines
      // Skipped when both the cached lines and the new lines are empty.
      if (!(parentAlignmentLines.isNullOrEmpty() && mr.c().isEmpty())) {
        if (mr.c() != node.alignmentLines) {
          node.outerCoordinator.layoutNode.t().lookaheadPass!!.lines.invalidate()
          val parentLines = node.alignmentLines ?: LinkedHashMap<Any, Any>().also {
            node.alignmentLines = it
          }
          // Clearing before putAll drops keys that are missing from the new result.
          parentLines.clear()
          parentLines.putAll(mr.c())
        }
      }
      node.measureResult = mr
    }
  }
}
