/*
 * Places one measuring modifier node between a layout node and its wrapped inner node. Measuring
 * and intrinsic queries go to the modifier along with this wrapper and the wrapped node. Placing
 * positions the wrapper and then places the children of the stored measure result. Drawing draws
 * the wrapped node first and may add a bounds outline.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

class LayoutBoundsWrapper(
    modifierNode: LayoutNode, measuredNode: MeasuringModifierNode
) : DrawScope2(modifierNode) {

    /**
     * Only a value that differs from the current one is checked; assigning the same node again
     * just stores it.
     */
    var modifier: MeasuringModifierNode = measuredNode
        set(value) {
            val currentModifierInCic = field
            val nodeChanged = (value != currentModifierInCic)
            if (nodeChanged) {
                // A node carrying kind flag 0x200 is not accepted here
                val cicHasBoundsFlag = ((value.node.kindSet and 0x200) != 0)
                if (cicHasBoundsFlag) {
                    throw ClassCastException()
                }
            }
            field = value
        }

    /**
     * Built at construction only when the layout node's h is non-null; otherwise it stays null
     * until ensureModifierDelegate creates one.
     */
    @JvmField
    var modifierDelegate: ModifierLookaheadDelegate? = run {
        val currentLookaheadScope = modifierNode.h
        if (currentLookaheadScope != null) {
            ModifierLookaheadDelegate(this)
        } else {
            null
        }
    }

    /**
     * The constructor puts the node straight into the backing field without running the setter, so
     * the flag check is repeated here.
     */
    init {
        val localConstraints = measuredNode.node.kindSet
        val containsBoundsFlag = (localConstraints and 0x200) != 0
        if (containsBoundsFlag) {
            throw ClassCastException()
        }
    }

    override fun getModifierNode(): AttachableBase {
        return modifier.node
    }

    override fun getModifierDelegate(): LookaheadMeasureNode? {
        return modifierDelegate
    }

    override fun ensureModifierDelegate() {
        modifierDelegate = modifierDelegate ?: ModifierLookaheadDelegate(this)
    }

    override fun draw(canvas: DrawingSink, graphicsLayer: ItemLayout?) {
        wrapped!!.drawInto(canvas, graphicsLayer)

        // The outline needs the owner's showLayoutBounds on, and either this wrapper's size
        // differing from the wrapped node's or the wrapped node placed away from the origin.
        if (LayoutNodeOwners.requireOwner(layoutNode).showLayoutBounds) {
            val wrappedNode = wrapped
            val isMeasuredSizeChanged = (wrappedNode != null) &&
                    (!PackedSize2.sameSize(measurementResult, wrappedNode.measurementResult) ||
                            !IntPair2.isEqual(wrappedNode.position, 0L))

            if (isMeasuredSizeChanged) {
                // Outline the measured bounds, inset by half a pixel
                val measuredSize = measurementResult
                // The packed size holds width in the high 32 bits and height in the low bits, so
                // width 100 and height 40 give a rectangle from (0.5, 0.5) to (99.5, 39.5).
                canvas.drawRect(
                    0.5F,
                    0.5F,
                    (measuredSize shr 32).toInt() - 0.5F,
                    (measuredSize and 0xFFFFFFFFL).toInt() - 0.5F,
                    boundsPaint
                )
            }
        }
    }

    /**
     * The two placement overloads differ only in passing a layer block or a layer object; each
     * then runs drawNode to place children.
     */
    override fun placeAtFunction(
        position: Long,
        zIndex: Float,
        graphicsLayer: Function1<*, Unit>
    ) {
        placeSelf(position, zIndex, graphicsLayer, null)
        drawNode()
    }

    override fun placeAtLayer(
        position: Long,
        zIndex: Float,
        graphicsLayer: ItemLayout?
    ) {
        placeSelf(position, zIndex, null, graphicsLayer)
        drawNode()
    }

    /**
     * Intrinsic queries need a wrapped node and leave the stored measure result untouched.
     */
    override fun minIntrinsicWidth(height: Int): Int {
        val oldMeasuredNode = modifier
        val newMeasuredNode = wrapped!!
        return oldMeasuredNode.minIntrinsicWidth(this, newMeasuredNode, height)
    }

    /**
     * Constraints are applied before delegating, and the result is kept so drawNode can place
     * children later; the wrapper itself is returned as the measured result.
     */
    override fun measure(constraints: Long): IntPair3 {
        applyConstraints(constraints)
        val oldMeasuredNode = modifier
        val newMeasuredNode = wrapped!!
        val innerResult = oldMeasuredNode.measure(this, newMeasuredNode, constraints)
        measureResult = innerResult
        onMeasured()
        return this
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        val oldMeasuredNode = modifier
        val newMeasuredNode = wrapped!!
        return oldMeasuredNode.maxIntrinsicWidth(this, newMeasuredNode, height)
    }

    override fun minIntrinsicHeight(width: Int): Int {
        val oldMeasuredNode = modifier
        val newMeasuredNode = wrapped!!
        return oldMeasuredNode.minIntrinsicHeight(this, newMeasuredNode, width)
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        val oldMeasuredNode = modifier
        val newMeasuredNode = wrapped!!
        return oldMeasuredNode.maxIntrinsicHeight(this, newMeasuredNode, width)
    }

    /**
     * With a delegate, the line is looked up in its lookahead map and a missing entry yields
     * Int.MIN_VALUE; without one it is calculated.
     */
    override fun getAlignmentLine(alignmentLine: FunctionHolder): Int {
        val modifierDelegate: LookaheadMeasureNode? = modifierDelegate
        if (modifierDelegate != null) {
            val lineMap = modifierDelegate.lookaheadModifiers
            val lineIndex = lineMap.indexOf(alignmentLine)
            return if (lineIndex >= 0) lineMap.values[lineIndex] else Int.MIN_VALUE
        }
        return ShareRenderer.calculateAlignmentLine(this, alignmentLine)
    }

    /**
     * Does nothing while isShallowPlacing is set; otherwise the wrapped node gets the alignment
     * flag only for the placeChildren call, then it is reset to false.
     */
    fun drawNode() {
        val isResized = isShallowPlacing
        if (!isResized) {
            onPlaced()
            val mask = wrapped!!
            val forceLayoutChildrenWantingPlaceChildren = isPlacingForAlignment

            mask.isPlacingForAlignment = forceLayoutChildrenWantingPlaceChildren
            measureResult.placeChildren()
            mask.isPlacingForAlignment = false
        }
    }

    /**
     * One paint shared by all instances, set up once with the layout bounds colour and a one-pixel
     * stroke.
     */
    companion object {
        @JvmField
        val boundsPaint: DrawPaint = SizeModifiers.createPaint().also {
            it.setColor(ColorValue.layoutBoundsColor)
            it.setStrokeWidth(1.0f)
            it.setStyle(1)
        }
    }
}
