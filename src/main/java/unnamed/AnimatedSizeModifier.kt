/*
 * Measures one child, passes its packed size and the constraints to measureBlock, and pushes the
 * returned anchors and target value into the shared AnchoredState, then places the child at the
 * origin. Lookahead passes do this only until initialized is set, and onDetach clears it again.
 */
package unnamed

internal class AnimatedSizeModifier : ModifierNode(), MeasuringNode {
    lateinit var state: AnchoredState
    lateinit var measureBlock: (PackedSize2, ConstraintsUtil) -> Pair<AnchorSet, Any?>

    var sizeAnimator: ModifierMode? = null

    var initialized = false

    override fun onDetach() {
        initialized = false
    }

    override fun measure(
        measureScope: Paginator,
        measurable: MeasurableChild,
        constraints: Long,
    ): MeasuredLayout {
        val placeable = measurable.measure(constraints)
        if (!measureScope.isLookingAhead() || !initialized) {
            // Width in the high 32 bits, height in the low 32 bits
            val packedSize = (placeable.height.toLong() and 0xffffffffL) or (placeable.width.toLong() shl 32)
            val (size, animationSpec) = measureBlock(PackedSize2(packedSize), ConstraintsUtil(constraints))

            // State is written only when the anchor set changes, so repeated passes with equal
            // anchors leave the drag position alone.
            if (state.currentAnchors() != size) {
                state.anchorsState.value = size
                val lock = state.mutatorMutex.lock
                // tryLock never waits: when another mutation holds the lock, the target is only
                // recorded through updateDragTarget below.
                val locked = lock.tryLock()
                if (locked) {
                    try {
                        val dragger = state.dragger
                        val offset = state.currentAnchors().positionOf(animationSpec)
                        // NaN means the target has no position in the new anchors; the dragger
                        // stays put, but the current value is still updated.
                        if (!offset.isNaN()) {
                            OffsetDragger.dragTo(dragger, offset)
                            state.updateDragTarget(null)
                        }
                        state.updateCurrentValue(animationSpec)
                    } finally {
                        lock.unlock(null)
                    }
                }
                if (!locked) {
                    state.updateDragTarget(animationSpec)
                }
            }
        }
        // Once a lookahead pass has run, this stays true until onDetach.
        initialized = measureScope.isLookingAhead() || initialized

        return Paginator.layout(measureScope, placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
