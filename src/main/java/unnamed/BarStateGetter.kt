/*
 * Returns one of several zoom values, picked by index. Indices 0 to 3, 9 and any other value read
 * the state directly. Case 4 builds the content transformation from gesture inputs and the values
 * computed from them. Case 5 derives zoom inputs from viewport, padding, content location, scale,
 * alignment and limits. Case 7 maps content bounds to visible bounds, and case 8 gives the zoom
 * position as a fraction. Float pairs travel packed in a Long, with the first value (x, width,
 * left) in the high 32 bits and the second in the low 32 bits.
 */
package unnamed

/** Computes one of the zoom state values, selected by [index]. */
class BarStateGetter(
    val state: ZoomState,
    val index: Int,
) : BaseLambda(0), Function0<Any?> {

    override fun invoke(): Any? {
        val index = this.index
        // Returned by case 8 when the minimum and maximum zoom coincide, so the fraction has no
        // range to divide by.
        val maxFraction = 1.0f
        val state = this.state
        when (index) {
            // True exactly when gesture inputs exist; cases 4, 7 and 8 depend on the same check.
            0 -> return state.gestureInputs() != null
            1 -> return state.gestureInputs()
            2 -> return state.contentState()
            3 -> return state.transformation()
            4 -> {
                // Without inputs this case falls through to ContentTransformation.EMPTY rather
                // than returning null.
                val inputs = state.gestureInputs()
                val transformation: ContentTransformation
                if (inputs != null) {
                    val baseZoom = inputs.baseZoom
                    val empty = ContentTransformation.EMPTY
                    val values = state.gestureState().calculate(inputs)
                    val zoom = values.zoom
                    val baseOffset = inputs.baseOffset
                    val offset = values.offset
                    val contentSize = inputs.contentBounds.size()
                    // The total scale is the gesture zoom times the base zoom. For example, a zoom
                    // of 2 over a base zoom of 1.5 gives 3.
                    val scale = PackedScale.times(zoom, baseZoom)
                    val metadata = ZoomMetadata(zoom, baseZoom)
                    val divided = ScaleMath.divide(
                        PackedOffset.plus(baseOffset, offset) xor -9223372034707292160L,
                        PackedScale.times(zoom, baseZoom)
                    )
                    // A division result equal to the constant is replaced by a zero offset.
                    val finalOffset = if (PackedOffset.isEqual(divided, -9223372034707292160L)) 0L else divided
                    val centroid = values.centroid
                    transformation = ContentTransformation(true, scale, metadata, finalOffset, PackedOffset(centroid), contentSize)
                } else {
                    transformation = ContentTransformation.EMPTY
                }
                return transformation
            }
            5 -> {
                val snapshot = state.layoutHolder.value
                val viewport = state.viewportSize.value.packedValue
                val owner = snapshot.state
                val alignment = owner.alignment
                val location = owner.contentLocation
                val direction = owner.layoutDirection
                val density = owner.density.value
                // Insets stay null until density is available, and a null inset makes the whole
                // case return null.
                val insets: EdgeInsets?
                if (density != null) {
                    val padding = owner.padding.value
                    val layoutDirection = direction.value
                    insets = EdgeInsets(
                        density.toPx(PaddingMath.leftPadding(padding, layoutDirection)),
                        density.toPx(padding.topPadding()),
                        density.toPx(PaddingMath.rightPadding(padding, layoutDirection)),
                        density.toPx(padding.bottomPadding())
                    )
                } else {
                    insets = null
                }
                // Null is returned unless the viewport is neither the constant nor empty, a
                // content location has been set and insets exist.
                if (viewport != 9205357640488583168L && !PackedSize.isEmpty(viewport)
                    && location.value != UnspecifiedLocation.instance && insets != null
                ) {
                    val top = insets.top
                    val left = insets.left
                    val bounds = location.value.locate(viewport, direction.value)
                    val contentSize = bounds.size()
                    // The located content size must also be neither the constant nor empty.
                    // Otherwise the case falls through to return null.
                    if (contentSize != 9205357640488583168L && !PackedSize.isEmpty(contentSize)) {
                        val l1 = left.toRawBits().toLong()
                        val insetOffset = (top.toRawBits().toLong() and 0xffffffffL) or (l1 shl 32)
                        val f1 = left + insets.right
                        val f2 = top + insets.bottom
                        val l3 = f1.toRawBits().toLong()
                        val insetTotal = (f2.toRawBits().toLong() and 0xffffffffL) or (l3 shl 32)
                        // The visible area is the viewport minus the summed horizontal and
                        // vertical insets. For example, a 1000x800 viewport with left 10, right
                        // 20, top 5 and bottom 15 gives a rect at (10,5) of size 970x780.
                        val f3 = Float.fromBits((viewport shr 32).toInt()) - Float.fromBits((insetTotal shr 32).toInt())
                        val f4 = Float.fromBits((viewport and 0xffffffffL).toInt()) -
                            Float.fromBits((insetTotal and 0xffffffffL).toInt())
                        val visibleRect = RectMath.fromOffsetAndSize(
                            insetOffset,
                            (f3.toRawBits().toLong() shl 32) or (f4.toRawBits().toLong() and 0xffffffffL)
                        )
                        // The content scale fits the content bounds into the visible rect, and
                        // that result becomes the base zoom.
                        val baseScale = owner.contentScale.value.computeScale(bounds.size(), visibleRect.size())
                        val defaultCode = PackedScale.defaultCode
                        // A zero base scale would leave later zoom and offset math undefined, so
                        // it fails loudly and reports the bounds and viewport in the message.
                        if (PackedScale.isEqual(baseScale, ScaleMath.zeroScale())) {
                            val sizeText = PackedSize.describe(viewport)
                            val message = "Base zoom shouldn't be zero. content bounds = " + bounds +
                                ", viewport size = " + sizeText
                            throw IllegalStateException(message.toString())
                        }
                        val topLeft = visibleRect.topLeft()
                        // Alignment positions the scaled content size, rounded to integers, inside
                        // the rounded visible size and honors layout direction.
                        val aligned = alignment.value.align(
                            SizeMath.roundToIntSize(SizeScaling.times(bounds.size(), baseScale)),
                            SizeMath.roundToIntSize(visibleRect.size()),
                            direction.value
                        )
                        // Integer offset converted to a float offset.
                        val l5 = (aligned shr 32).toInt().toFloat().toRawBits().toLong()
                        val alignedOffset = PackedOffset.plus(
                            topLeft,
                            ((aligned and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (l5 shl 32)
                        )
                        // The base offset starts from the bounds' top-left and adds the aligned
                        // offset, transformed by the constant and scaled by the base scale.
                        val baseOffset = PackedOffset.plus(
                            bounds.topLeft(),
                            ScaleMath.times(alignedOffset xor -9223372034707292160L, baseScale)
                        )
                        val alignmentValue = alignment.value
                        val directionValue = direction.value
                        val limitsHolder = owner.zoomLimits.value
                        val boundsSize = bounds.size()
                        val boundsLeft = bounds.left
                        // The next lines map each bounds edge to base-scaled coordinates: edge
                        // times axis scale plus axis offset.
                        val scaleX = (baseScale shr 32).toInt()
                        val f6 = Float.fromBits(scaleX) * boundsLeft
                        val offsetX = (baseOffset shr 32).toInt()
                        val f7 = Float.fromBits(offsetX) + f6
                        val boundsRight = bounds.right
                        val f8 = Float.fromBits(scaleX) * boundsRight
                        val f9 = Float.fromBits(offsetX) + f8
                        val boundsTop = bounds.top
                        val scaleY = (baseScale and 0xffffffffL).toInt()
                        val f10 = Float.fromBits(scaleY) * boundsTop
                        val offsetY = (baseOffset and 0xffffffffL).toInt()
                        val f11 = Float.fromBits(offsetY) + f10
                        val boundsBottom = bounds.bottom
                        val f12 = Float.fromBits(scaleY) * boundsBottom
                        val f13 = Float.fromBits(offsetY) + f12
                        var limits = limitsHolder.limits
                        val l6 = (f9 - f7).toRawBits().toLong()
                        // This ratio compares the smaller side of the scaled bounds with the
                        // smaller side of the raw bounds. For example, 200x100 content scaled by 2
                        // becomes 400x200, and 200/100 gives 2.
                        val f14 = PackedSize.minDimension(((f13 - f11).toRawBits().toLong() and 0xffffffffL) or (l6 shl 32)) /
                            PackedSize.minDimension(boundsSize)
                        // Only ratios above 1 change limits. The minimum zoom factor is multiplied
                        // by the ratio and keeps its mode, while the maximum stays as it was.
                        if (f14 > 1.0f) {
                            val minimum = limits.minimum
                            val factor = minimum.factor * f14
                            val mode = minimum.mode
                            val scaledMinimum = ZoomLevel(factor, mode)
                            val maximum = limits.maximum
                            limits = ZoomLimits(scaledMinimum, maximum)
                        }
                        return ZoomInputs(viewport, visibleRect, baseScale, baseOffset, bounds, alignmentValue, directionValue, limits)
                    }
                }
                return null
            }
            // A new snapshot wrapping the state is created on every call.
            6 -> return LayoutSnapshot(state)
            // Visible bounds come from the gesture transformation when inputs exist. Otherwise
            // they come from the content layout, and failing both, FloatRect.ZERO is returned.
            7 -> {
                val transformation = state.transformation()
                val inputs = state.gestureInputs()
                var visibleBounds: FloatRect?
                if (inputs != null) {
                    val bounds = inputs.contentBounds
                    // The cast throws ClassCastException if the transformation is any other type.
                    val contentTransformation = transformation as ContentTransformation
                    val defaultCode = PivotPoint.defaultCode
                    // The pivot is packed at (0,0), so the pivot offset below is zero times width
                    // and height on both axes.
                    val pivot = PivotMath.packPivot(0.0f, 0.0f)
                    val width = Float.fromBits((bounds.size() shr 32).toInt())
                    val f1 = PivotPoint.pivotX(pivot) * width
                    val height = Float.fromBits((bounds.size() and 0xffffffffL).toInt())
                    val f2 = PivotPoint.pivotY(pivot) * height
                    val l2 = f1.toRawBits().toLong()
                    val pivotOffset = (f2.toRawBits().toLong() and 0xffffffffL) or (l2 shl 32)
                    // Bounds are translated by the constant combined with the pivot offset before
                    // scaling, and the pivot is added back afterwards.
                    val shifted = bounds.translate(-9223372034707292160L xor pivotOffset)
                    val scale = contentTransformation.scale
                    val offset = contentTransformation.offset
                    val shiftedLeft = shifted.left
                    val scaleX = (scale shr 32).toInt()
                    // Each shifted edge is multiplied by its axis scale and gets the axis offset
                    // added. For example, a shifted left of 10 with scaleX 2, offsetX 5 and pivot
                    // x 0 ends at 25.
                    val f3 = Float.fromBits(scaleX) * shiftedLeft
                    val offsetX = (offset shr 32).toInt()
                    val f4 = Float.fromBits(offsetX) + f3
                    val shiftedRight = shifted.right
                    val f5 = Float.fromBits(scaleX) * shiftedRight
                    val f6 = Float.fromBits(offsetX) + f5
                    val shiftedTop = shifted.top
                    val scaleY = (scale and 0xffffffffL).toInt()
                    val f7 = Float.fromBits(scaleY) * shiftedTop
                    val offsetY = (offset and 0xffffffffL).toInt()
                    val f8 = Float.fromBits(offsetY) + f7
                    val shiftedBottom = shifted.bottom
                    val f9 = Float.fromBits(scaleY) * shiftedBottom
                    val f10 = Float.fromBits(offsetY) + f9
                    val pivotY = (pivotOffset and 0xffffffffL).toInt()
                    val pivotX = (pivotOffset shr 32).toInt()
                    visibleBounds = FloatRect(
                        Float.fromBits(pivotX) + f4,
                        Float.fromBits(pivotY) + f8,
                        Float.fromBits(pivotX) + f6,
                        Float.fromBits(pivotY) + f10
                    )
                } else {
                    visibleBounds = null
                }
                if (visibleBounds == null) {
                    val layout = state.contentLayout()
                    visibleBounds = if (layout != null) LayoutBounds.boundsOf(layout) else null
                }
                return visibleBounds ?: FloatRect.ZERO
            }
            8 -> {
                val inputs = state.gestureInputs()
                val fraction: Float?
                if (inputs != null) {
                    val values = state.gestureState().calculate(inputs)
                    val baseZoom = inputs.baseZoom
                    // Both zoom bounds are expressed relative to the base zoom by dividing by its
                    // scale value.
                    val minZoom = state.zoomSpec().range.minimumZoom(baseZoom) / ScaleMath.scaleValue(baseZoom)
                    val range = state.zoomSpec().range
                    // Taking the larger of the maximum and the minimum keeps maxZoom at or above
                    // minZoom, so the coercion below never gets an inverted range.
                    val maxZoom = Math.max(range.maximumZoom, range.minimumZoom(baseZoom)) / ScaleMath.scaleValue(baseZoom)
                    val zoom = FloatMath.coerceIn(values.zoom, minZoom, maxZoom)
                    // When min equals max the coerced zoom equals both, and 1.0 is returned
                    // instead of dividing zero by zero. Otherwise, with min 1, max 4 and zoom 2.5,
                    // the fraction is 0.5.
                    fraction = if (zoom != minZoom || minZoom != maxZoom) {
                        FloatMath.coerceIn((zoom - minZoom) / (maxZoom - minZoom), 0.0f, 1.0f)
                    } else {
                        maxFraction
                    }
                } else {
                    fraction = null
                }
                return fraction
            }
            9 -> return state.transformation()
            else -> return state.transformation()
        }
    }
}
