/*
 * Crops a bitmap to a square whose side is the bitmap's shorter side, then paints it through a
 * circular mask. Every instance has the class's qualified name as its cache key, so all instances
 * are equal and share one hash.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import kotlin.math.min

/** Crops the input image to fit within a circle. */
class CircleCropTransformation {

    val cacheKey: String = CircleCropTransformation::class.qualifiedName.toString()


        companion object {
            @JvmStatic
            fun cropToCircle(bitmap: Bitmap): Bitmap {
                val size: Int = (min(bitmap.width, bitmap.height))

                // A bitmap without a config gets ARGB_8888.
                val output: Bitmap = Bitmap.createBitmap(size, size, bitmap.config ?: Bitmap.Config.ARGB_8888)

                val scale: Float = SizeMath.computeMultiplier(
                    bitmap.width, bitmap.height, size, size, ScaleMode.FILL, SizeLimit.DEFAULT
                ).toFloat()

                val sizeF: Float = size.toFloat()
                // Centers the scaled image; with a multiplier of 1 and a 200x100 bitmap, size is
                // 100, dx is (100 - 200) / 2 = -50 and dy is 0.
                val dx: Float = (sizeF - bitmap.width * scale) / 2
                val dy: Float = (sizeF - bitmap.height * scale) / 2
                val scaleMatrix: Matrix = Matrix().apply {
                    setTranslate(dx, dy)
                    // preScale after setTranslate scales each point first and then shifts it by
                    // dx, dy.
                    preScale(scale, scale)
                }


                val p = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                // CLAMP repeats edge pixels wherever the shader samples outside the image.
                p.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).also {
                    it.setLocalMatrix(scaleMatrix)
                }
                val r: Float = sizeF / 2f
                // The circle centred at (r, r) with radius r touches all four edges; pixels
                // outside it are left as created.
                Canvas(output).drawCircle(r, r, r, p)
                return output
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CircleCropTransformation && cacheKey == other.cacheKey
    }

    override fun hashCode(): Int {
        return cacheKey.hashCode()
    }

    override fun toString(): String {
        return "${CircleCropTransformation::class.simpleName}(cacheKey=${cacheKey})"
    }
}
