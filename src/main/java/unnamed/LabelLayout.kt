/*
 * Holds a label with eight float values and two Side lists. It can be iterated through
 * LabelLayoutIterator and compares by value over all ten fields.
 */
package unnamed

import java.util.ArrayList

class LabelLayout internal constructor(
    val label: String,
    val l: Float,
    val t: Float,
    val r: Float,
    val b: Float,
    val ll: Float,
    val lt: Float,
    val lr: Float,
    val left: List<Side>,
    right: ArrayList<Side>
) : LabelBase(), Iterable<Any?> {

    /**
     * Stores the given ArrayList reference unchanged, but exposes it only as a read-only List.
     */
    val right: List<Side> = right

    override fun iterator(): Iterator<Any?> = LabelLayoutIterator(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a
        // LabelLayout.
        if (other == null || this::class.java != other::class.java) return false

        other as LabelLayout

        if (label != other.label) return false
        if (l != other.l) return false
        if (t != other.t) return false
        if (r != other.r) return false
        if (b != other.b) return false
        if (ll != other.ll) return false
        if (lt != other.lt) return false
        if (lr != other.lr) return false
        if (left != other.left) return false
        return right == other.right
    }

    override fun hashCode(): Int {
        // Mixes the same ten fields, in the same order as equals, using a multiplier of 31.
        var result = label.hashCode()
        result = 31 * result + l.hashCode()
        result = 31 * result + t.hashCode()
        result = 31 * result + r.hashCode()
        result = 31 * result + b.hashCode()
        result = 31 * result + ll.hashCode()
        result = 31 * result + lt.hashCode()
        result = 31 * result + lr.hashCode()
        result = 31 * result + left.hashCode()
        return 31 * result + right.hashCode()
    }
}
