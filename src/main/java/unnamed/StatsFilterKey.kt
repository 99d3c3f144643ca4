/*
 * Serves as a composite key over two nullable providers, two ints and two key-event policies, with
 * equals and hashCode covering all six fields.
 */
package unnamed

class StatsFilterKey(
    val context: SizeProvider2?,
    val itemCount: Int,
    val nestedScrollDispatcher: ThemeFactory?,
    val scrollOffset: Int,
    val onPreviewKeyEvent: KeyEventPolicy?,
    val onKeyEvent: KeyEventPolicy?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Key-event policies match only by reference, so equivalent but distinct policy objects
        // make the keys unequal; the other four fields use ==.
        return if (other is StatsFilterKey) {
            this.context == other.context &&
                this.itemCount == other.itemCount &&
                this.nestedScrollDispatcher == other.nestedScrollDispatcher &&
                this.scrollOffset == other.scrollOffset &&
                this.onPreviewKeyEvent === other.onPreviewKeyEvent &&
                this.onKeyEvent === other.onKeyEvent
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var hash = context?.hashCode() ?: 0
        // A zero int adds 0 rather than IntHasher.hash(0).
        hash = hash * 31 + (if (itemCount != 0) IntHasher.hash(itemCount) else 0)
        hash = 28629151 * hash + (nestedScrollDispatcher?.hashCode() ?: 0)
        hash = 31 * hash + (if (scrollOffset != 0) IntHasher.hash(scrollOffset) else 0)
        hash = 923521 * hash + (onPreviewKeyEvent?.hashCode() ?: 0)
        hash = 31 * hash + (onKeyEvent?.hashCode() ?: 0)
        return hash * 31
    }
}
