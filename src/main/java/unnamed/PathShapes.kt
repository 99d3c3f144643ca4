/*
 * Static helpers that append a rectangle, oval, rounded rectangle or another shape to the
 * android.graphics.Path behind a PathCanvas. Each helper reuses a RectF cached on the canvas, and
 * rounded rectangles also reuse an 8-float radii array. Both are created lazily on first use, so
 * repeated calls don't allocate. Every shape is added counter-clockwise.
 */
package unnamed

import android.graphics.Path
import android.graphics.RectF

interface PathShapes {
    companion object {
        @JvmStatic
        fun addRect(target: PathShapes, bounds: FloatRect) {
            // A PathShapes that is not a PathCanvas makes this cast throw ClassCastException.
            val canvas: PathCanvas = target as PathCanvas
            val left: Float = bounds.left
            val bottom: Float = bounds.bottom
            val right: Float = bounds.right
            val top: Float = bounds.top
            // Any NaN edge is reported through PathHelper.throwIllegalState before the cached
            // RectF is filled.
            if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                PathHelper.throwIllegalState("Invalid rectangle, make sure no value is NaN")
            }
            // The RectF is shared on the canvas, so each call overwrites it; its contents hold
            // only until the next helper call.
            val rect: RectF = canvas.tmpRect ?: RectF().also {
                canvas.tmpRect = it
            }
            rect.set(left, top, right, bottom)
            val androidPath: Path = canvas.androidPath
            androidPath.addRect(rect, Path.Direction.CCW)
        }

        @JvmStatic
        fun addOval(canvas: PathCanvas, bounds: FloatRect) {
            val rect: RectF = canvas.tmpRect ?: RectF().also {
                canvas.tmpRect = it
            }
            rect.set(bounds.left, bounds.top, bounds.right, bounds.bottom)
            val androidPath: Path = canvas.androidPath
            androidPath.addOval(rect, Path.Direction.CCW)
        }

        @JvmStatic
        fun applyShape(canvas: PathCanvas, other: PathShapes) {
            canvas.addPath(other, 0)
        }

        @JvmStatic
        fun addRoundRect(target: PathShapes, roundRect: RoundRect) {
            val canvas = target as PathCanvas
            val rect: RectF = canvas.tmpRect ?: RectF().also {
                canvas.tmpRect = it
            }
            val left = roundRect.left
            val bottomLeft = roundRect.bottomLeftRadius
            val bottomRight = roundRect.bottomRightRadius
            val topRight = roundRect.topRightRadius
            val topLeft = roundRect.topLeftRadius
            rect.set(left, roundRect.top, roundRect.right, roundRect.bottom)
            // The radii array is cached on the canvas like the RectF and fully rewritten on each
            // call.
            val radii = canvas.tmpRadii ?: FloatArray(8).also {
                canvas.tmpRadii = it
            }
            // Each corner radius packs x in the high 32 bits and y in the low 32 bits.
            radii[0] = Float.fromBits((topLeft shr 32).toInt())
            // For example, a corner packed as 0x400000003F800000 gives x = 2.0f from the high bits
            // 0x40000000 and y = 1.0f from the low bits 0x3F800000.
            radii[1] = Float.fromBits((topLeft and 4294967295L).toInt())
            radii[2] = Float.fromBits((topRight shr 32).toInt())
            radii[3] = Float.fromBits((topRight and 4294967295L).toInt())
            radii[4] = Float.fromBits((bottomRight shr 32).toInt())
            radii[5] = Float.fromBits((bottomRight and 4294967295L).toInt())
            radii[6] = Float.fromBits((bottomLeft shr 32).toInt())
            radii[7] = Float.fromBits((bottomLeft and 4294967295L).toInt())
            val androidPath: Path = canvas.androidPath
            // Android reads the radii as x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, which is the order filled above.
            androidPath.addRoundRect(rect, radii, Path.Direction.CCW)
        }
    }
}
