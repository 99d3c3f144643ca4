/*
 * Carries out DrawScope2 drawing by unpacking Long offsets, sizes and radii into float edges. It
 * hands them, with a prepared PlaceholderMarker4 paint, to the canvas held in params. Two paints
 * are made lazily and reused: fillPaint for the NoArgsSingleton style, and strokePaint for
 * PathStyle and for lines. Brush draws prepare their paint through applyPaintToCanvas and color
 * draws through the companion applyPaint, and both pick the paint with selectPaint. A paint
 * property is written only when its value differs, so a paint keeps whatever the previous draw
 * left. Each draw must therefore set every property it depends on.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal class CanvasState : DrawScope2 {
    /**
     * Density, font scale and layout direction are read from params on each access. Every draw
     * goes to params.canvas, which starts as EmptyCanvas with size 0L.
     */
    private val params = DrawParams().also {
        it.density = DrawDefaults.density
        it.layoutDirection = LayoutDirection.Ltr
        it.canvas = EmptyCanvas
        it.size = 0L
    }
    /**
     * Shared by drawLine, drawLineWithStroke and PathStyle draws, so each of them writes its own
     * cap, join, miter and path effect rather than relying on what the last draw left.
     */
    private var strokePaint: PlaceholderMarker4? = null
    /**
     * Made on the first draw with the NoArgsSingleton style and reused for every later draw with
     * that style.
     */
    private var fillPaint: PlaceholderMarker4? = null

    /**
     * The context holds this scope as its drawScope, and a ContextTransform is built around the
     * context itself.
     */
    override val drawContext: RegionBuckets = RegionBuckets().also {
        it.drawScope = this
        it.transform = ContextTransform(it, 7)
    }

    override val fontScale: Float
        get() = params.density.fontScale

    override val density: Float
        get() = params.density.density

    override val layoutDirection: LayoutDirection
        get() = params.layoutDirection

    override fun drawImage(
        image: BitmapHolder2,
        colorFilter: ColorFilter?,
    ) {
        // Drawn with the fill paint, no brush and alpha 1, so only the color filter varies between
        // these image draws.
        params.canvas.drawImage(image, applyPaintToCanvas(null, NoArgsSingleton, 1f, colorFilter, 3, 1))
    }

    override fun drawImageRect(
        image: BitmapHolder2,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int,
    ) {
        params.canvas.drawImageRect(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstOffset = dstOffset,
            dstSize = dstSize,
            paint = applyPaintToCanvas(null, NoArgsSingleton, alpha, colorFilter, blendMode, filterQuality),
        )
    }

    override fun drawRoundRectDefault(
        brush: Painter,
        size: Long,
        style: DrawStyle,
    ) {
        val c = params.canvas
        val left = 0f
        val top = 0f
        // The origin is fixed at zero, so the right and bottom edges equal the packed width and
        // height: a size of 100f by 50f gives rr 100 and rb 50.
        val width = Float.fromBits((size shr 32).toInt()) + left
        val height = Float.fromBits((size and 4294967295L).toInt()) + top

        c.drawArc(
            rl = left,
            top = top,
            rr = width,
            rb = height,
            rx = 180f,
            ry = 180f,
            paint = applyPaintToCanvas(brush, style, 1f, null, 3, 1),
        )
    }

    override fun drawRect(
        brush: Painter,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        val c = params.canvas
        // Offsets and sizes pack x in the high and y in the low 32 bits
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 4294967295L).toInt())
        // Right and bottom edges are origin plus extent: topLeft (10, 20) with size (100, 50)
        // gives rr 110 and rb 70.
        val width = Float.fromBits((size shr 32).toInt()) + left
        val height = Float.fromBits((size and 4294967295L).toInt()) + top

        c.drawRect(
            rl = left,
            top = top,
            rr = width,
            rb = height,
            paint = applyPaintToCanvas(brush, style, alpha, colorFilter, blendMode, 1),
        )
    }

    override fun drawRoundRect(
        brush: Painter,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: DrawStyle,
    ) {
        val c = params.canvas
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 4294967295L).toInt())
        val width = Float.fromBits((size shr 32).toInt()) + left
        val height = Float.fromBits((size and 4294967295L).toInt()) + top

        // Corner radii are unpacked like offsets, with the x radius from the high 32 bits and the
        // y radius from the low 32 bits.
        c.drawRoundRect(
            rl = left,
            top = top,
            rr = width,
            rb = height,
            rx = Float.fromBits((cornerRadius shr 32).toInt()),
            ry = Float.fromBits((cornerRadius and 4294967295L).toInt()),
            paint = applyPaintToCanvas(brush, style, alpha, null, 3, 1),
        )
    }

    override fun drawRoundRect(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle,
    ) {
        val c = params.canvas
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 4294967295L).toInt())
        val width = Float.fromBits((size shr 32).toInt()) + left
        val height = Float.fromBits((size and 4294967295L).toInt()) + top

        // This color variant passes alpha 1 to applyPaint, so the color's own alpha is used
        // unchanged.
        c.drawRoundRect(
            rl = left,
            top = top,
            rr = width,
            rb = height,
            rx = Float.fromBits((cornerRadius shr 32).toInt()),
            ry = Float.fromBits((cornerRadius and 4294967295L).toInt()),
            paint = applyPaint(this, color, style, 1f, 3),
        )
    }

    override fun drawCircle(color: Long, radius: Float, center: Long, style: DrawStyle, blendMode: Int) {
        val c = params.canvas
        // The packed center is passed through as it is, with the paint ahead of the radius.
        c.drawCircle(
            center,
            applyPaint(this, color, style, 1f, blendMode),
            radius,
        )
    }

    override fun drawOval(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int,
    ) {
        val c = params.canvas
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 4294967295L).toInt())
        val width = Float.fromBits((size shr 32).toInt()) + left
        val height = Float.fromBits((size and 4294967295L).toInt()) + top

        // An oval is drawn as a round rect whose radii are half its width and height: topLeft (0,
        // 0) and size (80, 40) give rx 40 and ry 20.
        c.drawRoundRect(
            rl = left,
            top = top,
            rr = width,
            rb = height,
            rx = (width - left) / 2f,
            ry = (height - top) / 2f,
            paint = applyPaint(this, color, style, alpha, blendMode),
        )
    }

    override fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float) {
        val c = params.canvas
        // The line shares strokePaint with PathStyle draws, so each stroke property below is reset
        // to the line's own value and not left from the last path.
        val paint = strokePaint ?: newPaint().apply {
            style = 1 // Stroke
            strokePaint = this
        }
        // The stored color is read back through ResultUtils.toColorValue so it can be compared in
        // the same form as the requested color.
        if (!ColorValue.isSame(ResultUtils.toColorValue(paint.paint.color), color)) {
            paint.setColor(color)
        }
        // Shader, color filter and path effect are cleared so that a brush or path effect set by
        // an earlier draw does not carry onto a plain colored line.
        if (paint.shader != null) {
            paint.shader = null
        }
        if (paint.colorFilter != null) {
            paint.colorFilter = null
        }
        if (paint.blendMode != 3) {
            paint.blendMode = 3
        }
        if (paint.paint.strokeWidth != strokeWidth) {
            paint.setStrokeWidth(strokeWidth)
        }
        if (paint.paint.strokeMiter != 4f) {
            paint.paint.strokeMiter = 4f
        }
        if (paint.strokeCap != 0) {
            paint.strokeCap = 0
        }
        if (paint.strokeJoin != 0) {
            paint.strokeJoin = 0
        }
        if (paint.pathEffect != null) {
            paint.pathEffect = null
        }
        // Filter quality is written only when bitmap filtering is off; when filtering is already
        // on, the paint is left untouched.
        if (!paint.paint.isFilterBitmap) {
            paint.filterQuality = 1
        }

        c.drawLine(start, end, paint)
    }

    override fun drawLineWithStroke(
        brush: Painter?,
        start: Long,
        end: Long,
        strokeWidth: Float,
        pathEffect: DashPathEffectHolder?,
        alpha: Float,
    ) {
        val c = params.canvas
        val paint = strokePaint ?: newPaint().apply {
            style = 1 // Stroke
            strokePaint = this
        }
        // With a brush, the brush prepares the paint from the scope size and alpha. Without one,
        // only the alpha changes and the color left by the previous draw stays. Alpha is compared
        // as the stored 0 to 255 value divided by 255, so a stored 128 reads as about 0.502 and a
        // request of 0.5 still calls setAlpha.
        if (brush != null) {
            brush.draw(size, paint, alpha)
        } else if (paint.paint.alpha / 255f != alpha) {
            paint.setAlpha(alpha)
        }
        if (paint.colorFilter != null) {
            paint.colorFilter = null
        }
        if (paint.blendMode != 3) {
            paint.blendMode = 3
        }
        if (paint.paint.strokeWidth != strokeWidth) {
            paint.setStrokeWidth(strokeWidth)
        }
        if (paint.paint.strokeMiter != 4f) {
            paint.paint.strokeMiter = 4f
        }
        if (paint.strokeCap != 0) {
            paint.strokeCap = 0
        }
        if (paint.strokeJoin != 0) {
            paint.strokeJoin = 0
        }
        // The given path effect replaces the current one, and null clears it.
        if (paint.pathEffect != pathEffect) {
            paint.pathEffect = pathEffect
        }
        if (!paint.paint.isFilterBitmap) {
            paint.filterQuality = 1
        }

        c.drawLine(start, end, paint)
    }

    override fun drawPath(path: Path2, brush: Painter, alpha: Float, style: DrawStyle, blendMode: Int) {
        val c = params.canvas
        c.drawPath(path, applyPaintToCanvas(brush, style, alpha, null, blendMode, 1))
    }

    override fun drawCircleWith(brush: Painter, radius: Float, center: Long, style: DrawStyle) {
        val c = params.canvas
        c.drawCircle(
            center,
            applyPaintToCanvas(brush, style, 1f, null, 3, 1),
            radius,
        )
    }

    override fun drawPoints(path: Path2, color: Long, alpha: Float, style: DrawStyle) {
        params.canvas.drawPath(path, applyPaint(this, color, style, alpha, 3))
    }

    /**
     * Readies the paint chosen by selectPaint. A brush sets up the paint itself from the scope
     * size and alpha. With no brush, the shader is cleared, the color is set to
     * ColorValue.unspecified and the alpha is applied. The color filter and blend mode are then
     * written when they differ.
     */
    private fun applyPaintToCanvas(
        brush: Painter?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int,
    ): PlaceholderMarker4 {
        val paint = selectPaint(style)
        if (brush != null) {
            brush.draw(size, paint, alpha)
        } else {
            if (paint.shader != null) {
                paint.shader = null
            }
            val color = ResultUtils.toColorValue(paint.paint.color)
            val unspecified = ColorValue.unspecified
            if (!ColorValue.isSame(color, unspecified)) {
                paint.setColor(unspecified)
            }
            if (paint.paint.alpha / 255f != alpha) {
                paint.setAlpha(alpha)
            }
        }
        if (paint.colorFilter != colorFilter) {
            paint.colorFilter = colorFilter
        }
        if (paint.blendMode != blendMode) {
            paint.blendMode = blendMode
        }
        // Bitmap filtering reads as 1 when on and 0 when off. If that matches the requested
        // filterQuality, the paint returns as is, so a request of 1 on a filtering paint writes
        // nothing.
        if ((if (paint.paint.isFilterBitmap) 1 else 0) == filterQuality) {
            return paint
        }
        paint.filterQuality = filterQuality
        return paint
    }

    /**
     * NoArgsSingleton maps to fillPaint and PathStyle maps to strokePaint. Any other DrawStyle
     * throws NoWhenBranchMatchedException, so callers may pass only these two.
     */
    private fun selectPaint(drawStyle: DrawStyle): PlaceholderMarker4 {
        if (drawStyle == NoArgsSingleton) {
            return fillPaint ?: newPaint().apply {
                style = 0
                fillPaint = this
            }
        } else if (drawStyle is PathStyle) {
            val pathStyle = drawStyle as PathStyle
            val paint = strokePaint ?: newPaint().apply {
                style = 1
                strokePaint = this
            }
            // Width, cap, miter, join and path effect are copied from the PathStyle on each call,
            // so the stroke takes the style's settings whatever an earlier draw set.
            if (paint.paint.strokeWidth != pathStyle.width) {
                paint.setStrokeWidth(pathStyle.width)
            }
            if (paint.strokeCap != pathStyle.cap) {
                paint.strokeCap = pathStyle.cap
            }
            if (paint.paint.strokeMiter != pathStyle.miter) {
                paint.paint.strokeMiter = pathStyle.miter
            }
            if (paint.strokeJoin != pathStyle.join) {
                paint.strokeJoin = pathStyle.join
            }
            if (paint.pathEffect != pathStyle.pathEffect) {
                paint.pathEffect = pathStyle.pathEffect
            }

            return paint
        }
        throw NoWhenBranchMatchedException()
    }

    companion object {
        /**
         * Readies a paint for a solid color. Alpha is folded into the color's own alpha, the
         * shader and color filter are cleared, and the blend mode is set. Filter quality is set to
         * 1 when bitmap filtering is off.
         */
        private fun applyPaint(
            drawScope: CanvasState,
            baseColor: Long,
            style: DrawStyle,
            alpha: Float,
            blendMode: Int,
        ): PlaceholderMarker4 {
            val paint = drawScope.selectPaint(style)
            var color = baseColor
            // The alphas multiply: a base color with alpha 0.8 drawn at alpha 0.5 is set with
            // alpha 0.4. Alpha 1 skips this step and keeps the base color.
            if (alpha != 1f) {
                color = ColorValue.withAlpha(ColorValue.alpha(baseColor) * alpha, baseColor)
            }
            if (!ColorValue.isSame(ResultUtils.toColorValue(paint.paint.color), color)) {
                paint.setColor(color)
            }
            if (paint.shader != null) {
                paint.shader = null
            }
            if (paint.colorFilter != null) {
                paint.colorFilter = null
            }
            if (paint.blendMode != blendMode) {
                paint.blendMode = blendMode
            }
            if (paint.paint.isFilterBitmap) {
                return paint
            }
            paint.filterQuality = 1
            return paint
        }
    }

    /**
     * startAngle and sweepAngle travel in the rx and ry slots of the canvas drawArc. Because the
     * style is a PathStyle, the arc is drawn with strokePaint.
     */
    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: PathStyle,
    ) {
        val c = params.canvas
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 4294967295L).toInt())
        val width = Float.fromBits((size shr 32).toInt()) + left
        val height = Float.fromBits((size and 4294967295L).toInt()) + top

        c.drawArc(
            rl = left,
            top = top,
            rr = width,
            rb = height,
            rx = startAngle,
            ry = sweepAngle,
            paint = applyPaint(
                drawScope = this,
                baseColor = color,
                style = style,
                alpha = alpha,
                blendMode = 3,
            ),
        )
    }
}
