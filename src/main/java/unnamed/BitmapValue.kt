/*
 * Wraps a bitmap with an extras map and gives the pair value equality over both.
 */
package unnamed

import android.graphics.Bitmap

internal class BitmapValue(val bitmap: Bitmap, val extras: Map<*, *>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BitmapValue &&
            bitmap == other.bitmap &&
            extras == other.extras
    }

    override fun hashCode(): Int {
        // Combines the two hashes the same way equals compares them, so equal values hash equally.
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
