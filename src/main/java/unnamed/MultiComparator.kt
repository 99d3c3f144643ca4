/*
 * Comparator that switches between seven orderings on an integer kind; each case casts both
 * arguments, so a wrong type throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

/** Comparator whose ordering is selected by [kind]. */
class MultiComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // Descending by index, because b is compared against a.
        0 -> {
            val first = a as IndexedEntry4
            (b as IndexedEntry4).index.compareTo(first.index)
        }
        1 -> (a as ComparableItem).compareTo(b as ComparableItem)
        2 -> {
            val left = a as ByteArray
            val right = b as ByteArray
            // Shorter arrays sort first; equal lengths compare at the first differing byte by
            // signed difference, e.g. [1,5] against [1,3] gives 2, and identical arrays give 0.
            if (left.size == right.size) {
                (left zip right).firstOrNull { (aa, bb) -> aa != bb }?.run { first - second } ?: 0
            } else left.size - right.size
        }
        3 -> (a as IndexedEntry3).index.compareTo((b as IndexedEntry3).index)
        4 -> {
            val left = a as IntRange
            val right = b as IntRange
            ((left.last - left.first) - (right.last - right.first))
        }
        5 -> {
            val left = a as LayoutNode
            val right = b as LayoutNode
            // Orders by J, falling back to G only when J ties.
            if (left.J() != right.J())
                left.J().compareTo(right.J())
            else left.G().compareTo(right.G())
        }
        else -> (a as ColumnBuffer).index.compareTo((b as ColumnBuffer).index)
    }
}
