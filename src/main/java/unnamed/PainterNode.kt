/*
 * Draws a tint fill and an optional brush layer taken from colorFilter behind the node's content.
 * Each layer is drawn either as a plain rectangle or as an outline that painter builds for the
 * current size and layout direction. The outline is cached together with the size, layout
 * direction and painter it came from, and is rebuilt only when one of those changes. resetCache
 * clears that cache and requests a redraw. drawContent runs last, so both layers sit beneath the
 * content.
 */
package unnamed

class PainterNode : MeasurementSubject(), DrawModifier, ControlListener, PropertyProvider {
    var painter: ThemeColor? = null
    var tint: Long = 0L
    var alpha: Float = 0f
    var colorFilter: ClickAction? = null

    override val isVisible: Boolean
        get() = false
    override val shouldAutoInvalidate: Boolean
        get() = false

    var cachedSize: Long = 0L
    var cachedLayoutDirection: LayoutDirection? = null
    var cachedResult: ShapeOutline? = null
    var lastPainterVersion: ThemeColor? = null
    var pendingResult: ShapeOutline? = null

    override fun applyProperties(receiver: PropertyReceiver) {
        ResultUtils.setSlot(receiver, painter)
    }

    override fun ComposeHost.draw() {
        if (painter === FlowConverter.RECTANGLE) {
            if (!ColorValue.isEqual(tint, ColorValue.UNSPECIFIED)) {
                drawRect(color = tint)
            }
            colorFilter?.let {
                drawRect(
                    brush = it,
                    alpha = alpha,
                )
            }
        } else {
            // The cache is used only when size, layout direction and painter all match the values
            // stored after the previous draw.
            val result = if (
                Op.isEqual(size, cachedSize) &&
                layoutDirection == cachedLayoutDirection &&
                lastPainterVersion == painter
            ) {
                cachedResult!!
            } else {
                // The outline is built inside the observed block and handed out through pendingResult.
                NodeObservers.observeReads(this@PainterNode) {
                    pendingResult = painter?.createOutline(size, layoutDirection, this)
                }
                // Takes the outline out of pendingResult and clears the field, so no outline is
                // held there between draws.
                pendingResult.also {
                    pendingResult = null
                }
            }
            cachedResult = result
            cachedSize = size
            cachedLayoutDirection = layoutDirection
            lastPainterVersion = painter
            // Throws if no outline was produced, before either layer is drawn.
            result!!
            if (!ColorValue.isEqual(tint, ColorValue.UNSPECIFIED)) {
                drawOutline(result, tint)
            }
            colorFilter?.let {
                drawOutline(result, it, alpha)
            }
        }
        drawContent()
    }

    override fun resetCache() {
        // Two NaN floats packed into one long mark the size as unknown.
        cachedSize = 9205357640488583168L
        cachedLayoutDirection = null
        cachedResult = null
        lastPainterVersion = null
        DrawInvalidation.invalidateDraw(this)
    }
}
