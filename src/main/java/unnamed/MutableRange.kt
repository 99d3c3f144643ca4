/*
 * Builds a TaggedRange whose end falls back to the context length while end still holds the
 * Int.MIN_VALUE unset marker.
 */
package unnamed

data class MutableRange<T>(val item: T, val start: Int, var end: Int = Int.MIN_VALUE, val tag: String = "") {

    fun toRange(
        contextLength: Int
    ): TaggedRange<T> {
        val realEnd = if (end == Int.MIN_VALUE) contextLength else end

        if (realEnd == Int.MIN_VALUE) Preconditions3.fail("Item.end should be set first")

        return TaggedRange(item, start, realEnd, tag)
    }
}
