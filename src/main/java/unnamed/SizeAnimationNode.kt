/*
 * Layout modifier node that measures its child and places it at the origin at the child's own
 * size. It passes that size and the constraints to sizeProvider to get anchors and a target for
 * the shared LookaheadState. Outside lookahead this happens on every measure, while in lookahead
 * it stops once isDone is set. When the anchors change, the state snaps to the target if the
 * mutator lock is free; otherwise the target is left in pendingTarget.
 */
package unnamed

import kotlin.Pair

class SizeAnimationNode : ModifierNode(), MeasuringNode {
    lateinit var state: LookaheadState
    lateinit var sizeProvider: (PackedSize, Constraints2) -> Pair<SizeResult, Any?>
    lateinit var coroutineScope: ModifierMode

    /**
     * Whether or not lookahead has been done in this pass
     */
    var isDone = false
    override fun measure(scope: MeasureContext, measurable: MeasureInput, constraints: Long): LayoutOutput {
        val placeable = measurable.measure(constraints)
        if (!scope.isLookingAhead || !isDone) {
            val pair = sizeProvider(
                (placeable.width.toLong() shl 32 or (placeable.height.toLong() and 4294967295L)).let { PackedSize(it) },
                Constraints2(constraints)
            )
            with(state) {
                val targetBound: SizeResult = pair.component1()
                val metadata: Any? = pair.component2()
                if (anchors() != targetBound) {
                    this.anchorsState.value = targetBound
                    val locked = this.mutator.lock.tryLock()
                    if (locked) {
                        try {
                            val offset = anchors().positionOf(metadata)
                            // A NaN position means the target has no anchor, so no drag is made
                            // and any pending target is kept.
                            if (!offset.isNaN()) {
                                dragScope.dragTo(offset)
                                pendingTarget.value = null
                            }
                            setCurrent(metadata)
                            settledState.value = metadata
                        } finally {
                            this.mutator.lock.unlock(null)
                        }
                    }
                    if (!locked) pendingTarget.value = metadata
                }
            }
        }
        isDone = scope.isLookingAhead || isDone
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    override fun onDetach() {
        // Resetting here lets a later attachment run the lookahead update again.
        isDone = false
    }
}
