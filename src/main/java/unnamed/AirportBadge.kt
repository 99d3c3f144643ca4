/*
 * Pairs an optional bitmap with a string code as a value holder. Equality and hashing use both
 * fields, and a null bitmap hashes as zero.
 */
package unnamed

import android.graphics.Bitmap

class ShareMapStoryAirportBadge(
    val bitmap: Bitmap?,
    val code: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareMapStoryAirportBadge) return false

        if (code != other.code) return false
        if (bitmap != other.bitmap) return false

        return true
    }

    override fun hashCode(): Int = code.hashCode() * 31 + (bitmap?.hashCode() ?: 0)

    override fun toString(): String = "ShareMapStoryAirportBadge(code=$code, bitmap=$bitmap)"
}
