/*
 * Late-landing arrival status that pairs a delay text with a landing-airplane icon; equality rests
 * on the delay text alone.
 */
package unnamed

import com.norraren.android.R

class ArrivedLater(val delayText: String) : ArrivalStatus {
    override val iconRes: Int = R.drawable.ic_airplane_landing

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ArrivedLater &&
                delayText == other.delayText
    }

    /**
     * iconRes is the same constant on every instance, so including it still gives equal objects
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = iconRes
        result = 31 * result + delayText.hashCode()
        return result
    }

    override fun toString(): String =
        "ArrivedLater(iconRes=2131231450, delayText=$delayText)"
}
