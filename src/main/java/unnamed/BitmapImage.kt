/*
 * Wraps a Bitmap as a RenderableImage that takes its byte size and dimensions from the bitmap and
 * draws it unscaled at the canvas origin.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

class BitmapImage(
    val bitmap: Bitmap,
) : RenderableImage {

    override val size: Long get() = BitmapDecoder.sizeInBytes(bitmap)

    override val height: Int get() = bitmap.height
    override val width: Int get() = bitmap.width

    override fun isVisible(): Boolean {
        return true
    }

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapImage) return false
        return bitmap == other.bitmap
    }

    /**
     * Only the bitmap affects equality; the constant term added here leaves equal bitmaps with
     * equal hashes.
     */
    override fun hashCode(): Int = 31 * bitmap.hashCode() + true.hashCode()

    override fun toString(): String = "BitmapImage(bitmap=$bitmap, shareable=true)"
}
