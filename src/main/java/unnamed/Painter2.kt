/*
 * Base for painters that draw into a DrawScope2 at an intrinsic size, with shared handling of
 * alpha, color filter and layout direction. Subclasses implement onDraw and getIntrinsicSize and
 * may override applyAlpha or applyColorFilter to take those effects themselves; otherwise
 * drawWithProperties records them on a lazily created paint and draws through a layer. The cached
 * alpha, colorFilter and layoutDirection fields mean each one is reapplied only when it differs
 * from the previous draw.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

abstract class Painter2 {

    var paint: Paint2? = null
    /**
     * Set when the last handled alpha or color filter change had to go on the paint, and then
     * drawing goes through a layer.
     */
    var useLayer = false
    var colorFilter: ColorFilterValue? = null
    var alpha: Float = DefaultAlpha
    var layoutDirection = LayoutDirection.Ltr

    abstract fun onDraw(scope: DrawScope2)
    abstract fun getIntrinsicSize(): Long

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {
    }

    /**
     * Returning true means the subclass applied the alpha itself, so no paint or layer is used for
     * it; the default never does.
     */
    open fun applyAlpha(alpha: Float): Boolean {
        return false
    }

    open fun applyColorFilter(colorFilter: ColorFilterValue?): Boolean {
        return false
    }

    fun drawWithProperties(
        scope: DrawScope2,
        intrinsicSize: Long,
        alpha: Float,
        colorFilter: ColorFilterValue?
    ) {
        // Example: a first call with alpha 0.5 finds the cached 1.0, creates the paint, sets 0.5
        // and enables the layer; a later call with 1.0 resets the paint alpha and turns the layer
        // off.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) { // otherwise alpha was consumed
                if (alpha == DefaultAlpha) {
                    paint?.setAlpha(alpha)
                    useLayer = false
                } else {
                    (paint ?: newPaint().also { paint = it })
                        .setAlpha(alpha)
                    useLayer = true
                }
            }
            this.alpha = alpha
        }

        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) { // otherwise colorFilter was consumed
                if (colorFilter == null) {
                    paint?.setColorFilter(null)
                    useLayer = false
                } else {
                    (paint ?: newPaint().also { paint = it })
                        .setColorFilter(colorFilter)
                    useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }

        val layoutDirection = scope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // The scope size minus the intrinsic size, passed to setSize here and negated in the
        // finally block below, so the canvas is set back even if drawing throws.
        val targetWidth = scope.packedSize().packedWidth.minus(intrinsicSize.packedWidth)
        val targetHeight = scope.packedSize().packedHeight.minus(intrinsicSize.packedHeight)
        scope.drawContext.canvas.setSize(0f, 0f, targetWidth, targetHeight)

        try {
            // Nothing is drawn when alpha is zero or below or either intrinsic dimension is not
            // positive, yet the canvas setting is still undone.
            if (alpha > 0.0f && intrinsicSize.packedWidth > 0f && intrinsicSize.packedHeight > 0f) {
                if (useLayer) {
                    val bounds = createRect(0L, intrinsicSize)

                    // This layer is paired with restore in the inner finally, so it is closed even
                    // if onDraw fails.
                    val canvas = scope.drawContext.layer()

                    val paint = (paint ?: newPaint().also { paint = it })
                    paint.let {
                        try {
                            canvas.drawRect(bounds, paint)
                            onDraw(scope)
                        } finally {
                            canvas.restore()
                        }
                    }
                } else {
                    // We do not need to save/restore when there is no layer enabled
                    onDraw(scope)
                }
            }
        } finally {
            scope.drawContext.canvas.setSize(0f, 0f, -targetWidth, -targetHeight)
        }
    }

    companion object {
        /**
         * Draws at full alpha with no color filter; previously cached values are reset first.
         */
        fun draw(painter: Painter2, scope: DrawScope2, size: Long) {
            painter.drawWithProperties(scope, size, alpha = DefaultAlpha, null)
        }

        private const val DefaultAlpha = 1.0f
    }
}

// A packed size keeps the width in the upper 32 bits and the height in the lower 32 bits.
private val Long.packedWidth: Float
    get() = Float.fromBits((this shr 32).toInt())

private val Long.packedHeight: Float
    get() = Float.fromBits((this and 0xffffffffL).toInt())
