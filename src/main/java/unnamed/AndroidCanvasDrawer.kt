/*
 * Implements DrawingSink by forwarding each drawing, clipping and transform call to the
 * android.graphics.Canvas held in the mutable canvas field, so callers must set that field before
 * drawing. Every DrawPaint is converted with SizeModifiers.asFrameworkPaint at the moment of the
 * call. Packed Long arguments carry two 32-bit halves, with the high half as x or width and the
 * low half as y or height. Points hold float bits and bitmap rectangles hold ints. A clipOp of 0
 * selects DIFFERENCE and any other value selects INTERSECT.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Region

class AndroidCanvasDrawer() : DrawingSink {

    /**
     * Starts as CanvasUtils.emptyCanvas, and every method draws on whatever canvas is assigned
     * here at the time of the call.
     */
    var canvas: Canvas = CanvasUtils.emptyCanvas
    /**
     * Scratch rectangles are allocated on the first drawBitmap and reused after that, so each call
     * overwrites the values left by the previous one.
     */
    var srcRect: Rect? = null
    var dstRect: Rect? = null

    override fun drawLine(start: Long, end: Long, paint: DrawPaint) {
        // The high 32 bits are reinterpreted as the float x and the low 32 bits as the float y;
        // for example, the bits of 10f shifted left by 32 and OR-ed with the bits of 20f give the
        // point (10, 20).
        canvas.drawLine(
            Float.fromBits((start shr 32).toInt()),
            Float.fromBits((start and 0xffffffffL).toInt()),
            Float.fromBits((end shr 32).toInt()),
            Float.fromBits((end and 0xffffffffL).toInt()),
            SizeModifiers.asFrameworkPaint(paint)
        )
    }

    override fun drawRoundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: DrawPaint
    ) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, SizeModifiers.asFrameworkPaint(paint))
    }

    override fun drawPath(path: PathShapes, paint: DrawPaint) {
        // Only PathClipHolder exposes an android.graphics.Path, so any other PathShapes makes this
        // throw.
        val p = path as? PathClipHolder
            ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        canvas.drawPath(p.path, SizeModifiers.asFrameworkPaint(paint))
    }

    override fun scale(sx: Float, sy: Float) {
        canvas.scale(sx, sy)
    }

    override fun rotate(degrees: Float) {
        canvas.rotate(degrees)
    }

    override fun drawBitmap(
        bitmap: BitmapHolder2,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        paint: DrawPaint
    ) {
        // Both rectangles are created together, so checking srcRect alone is enough.
        if (srcRect == null) {
            srcRect = Rect()
            dstRect = Rect()
        }
        val androidBitmap = BitmapDecoder.toAndroidBitmap(bitmap)

        val srcRect: Rect? = this.srcRect
        // The offset gives left and top, and the size adds width and height; for example,
        // srcOffset (5 shl 32) or 7 with srcSize (100 shl 32) or 50 gives Rect(5, 7, 105, 57).
        srcRect!!.left = (srcOffset shr 32).toInt()
        srcRect.top = (srcOffset and 0xffffffffL).toInt()
        srcRect.right = srcRect.left + (srcSize shr 32).toInt()
        srcRect.bottom = srcRect.top + (srcSize and 0xffffffffL).toInt()

        val dstRect: Rect? = this.dstRect
        dstRect!!.left = (dstOffset shr 32).toInt()
        dstRect.top = (dstOffset and 0xffffffffL).toInt()
        dstRect.right = dstRect.left + (dstSize shr 32).toInt()
        dstRect.bottom = dstRect.top + (dstSize and 0xffffffffL).toInt()

        canvas.drawBitmap(androidBitmap, srcRect, dstRect, SizeModifiers.asFrameworkPaint(paint))
    }

    override fun drawImage(bitmap: BitmapHolder2, paint: DrawPaint) {
        // Draws the whole bitmap unscaled, with its top-left corner at the current origin.
        canvas.drawBitmap(BitmapDecoder.toAndroidBitmap(bitmap), 0f, 0f, SizeModifiers.asFrameworkPaint(paint))
    }

    override fun clipPath(path: PathShapes, clipOp: Int) {
        val p = path as? PathClipHolder
            ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        canvas.clipPath(
            p.path,
            Region.Op.DIFFERENCE.takeIf { clipOp == 0 }
                ?: Region.Op.INTERSECT
        )
    }

    override fun save() {
        canvas.save()
    }

    override fun drawArc(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        paint: DrawPaint
    ) {
        // Passing useCenter as false draws an open arc with no wedge to the centre.
        canvas.drawArc(
            left, top, right, bottom, startAngle, sweepAngle, false,
            SizeModifiers.asFrameworkPaint(paint)
        )
    }

    override fun saveLayerNoBounds() {
        // Passes false here, while restoreToCount passes true to the same call.
        ComposableUtils.setCanvasMode(canvas, false)
    }

    override fun concat(values: FloatArray) {
        // When CoroutineUtils2.isIdentity reports true, no Matrix is allocated and nothing is
        // concatenated; otherwise AppTheme2.transposeMatrix3x3 fills a new Matrix from values
        // before it is applied.
        if (!CoroutineUtils2.isIdentity(values)) {
            val localMatrix = Matrix()
            AppTheme2.transposeMatrix3x3(localMatrix, values)
            canvas.concat(localMatrix)
        }
    }

    override fun saveLayer(rect: FloatRect, paint: DrawPaint) {
        // Canvas.ALL_SAVE_FLAG saves the whole state with the offscreen layer, and the layer is
        // composited with the paint on the matching restore.
        canvas.saveLayer(
            rect.left, rect.top, rect.right, rect.bottom,
            SizeModifiers.asFrameworkPaint(paint),
            Canvas.ALL_SAVE_FLAG
        )
    }

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        canvas.clipRect(
            left,
            top,
            right,
            bottom,
            Region.Op.DIFFERENCE.takeIf { clipOp == 0 }
                ?: Region.Op.INTERSECT
        )
    }

    override fun translate(dx: Float, dy: Float) {
        canvas.translate(dx, dy)
    }

    override fun restore() {
        canvas.restore()
    }

    override fun drawCircle(center: Long, paint: DrawPaint, radius: Float) {
        canvas.drawCircle(
            Float.fromBits((center shr 32).toInt()),
            Float.fromBits((center and 0xffffffffL).toInt()),
            radius, SizeModifiers.asFrameworkPaint(paint)
        )
    }

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: DrawPaint) {
        canvas.drawRect(left, top, right, bottom, SizeModifiers.asFrameworkPaint(paint))
    }

    override fun restoreToCount() {
        ComposableUtils.setCanvasMode(canvas, true)
    }
}
