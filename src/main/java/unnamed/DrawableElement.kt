/*
 * Holds a drawable with its gravity and the isConstant flag, taken from the enabled parameter, and
 * compares instances by all three values, with a hash built from the same fields so equal elements
 * hash alike.
 */
package unnamed

import android.graphics.drawable.Drawable

class DrawableElement(
    val gravity: Int,
    val drawable: Drawable,
    enabled: Boolean
) : IndexedBase() {

    val isConstant: Boolean = enabled
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is DrawableElement) {
                if (drawable == other.drawable && isConstant == other.isConstant && gravity == other.gravity) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + isConstant.hashCode()
        result = 31 * result + gravity.hashCode()
        return result
    }

}
