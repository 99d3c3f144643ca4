/*
 * Wraps an Android Drawable as a CanvasDrawable: drawing is delegated to the drawable, it is never
 * shareable, and its size is estimated at four bytes per pixel.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class DrawableImage(
    val drawable: Drawable,
) : CanvasDrawable {

    override val width: Int
        get() = drawable.getDrawableWidth()

    override val height: Int
        get() = drawable.getDrawableHeight()

    override val shareable: Boolean
        get() = false

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override val size: Long
        get() {
            // The 4L makes the product a Long, e.g. 100 x 4L x 50 = 20000; a negative dimension
            // gives a negative product, which is reported as 0.
            val repair = width * 4L * height
            return if (repair < 0) 0 else repair
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val anotherImage = (other as? DrawableImage) ?: return false
        return drawable == anotherImage.drawable
    }

    override fun hashCode(): Int {
        return drawable.hashCode() * 31 + shareable.hashCode()
    }

    override fun toString(): String {
        return "DrawableImage(drawable=$drawable, shareable=$shareable)"
    }
}
