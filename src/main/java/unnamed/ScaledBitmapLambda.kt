/*
 * A suspend function value that resizes a bitmap to the size ImageResizer.targetSize computes for
 * the stored request, scaling without filtering.
 */
package unnamed

import android.graphics.Bitmap

class ScaledBitmapLambda(private val resizer: ImageResizer, private val request: ImageResizer.Request) : suspend (Bitmap) -> Bitmap {

    override suspend operator fun invoke(bitmap: Bitmap): Bitmap {
        val size = ImageResizer.targetSize(this.resizer, this.request, bitmap)

        return Bitmap.createScaledBitmap(bitmap, size.width, size.height, false)
    }
}
