/*
 * Wraps an optional click listener under a tag and hands the listener out through provide(). Two
 * instances are equal when both the tag and the listener are equal.
 */
package unnamed

/**
 * Clickable link annotation identified by [tag].
 */
class ClickableLinkAnnotation(
    val tag: String,
    val linkInteraction: LinkClickListener?
) : BaseProvider() {
    override fun provide() = linkInteraction

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableLinkAnnotation) return false
        if (tag != other.tag) return false
        if (linkInteraction != other.linkInteraction) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + (linkInteraction?.hashCode() ?: 0)
        result = 31 * result
        return result
    }

    /**
     * Only the tag is printed; the listener is left out.
     */
    override fun toString(): String {
        return "LinkAnnotation.Clickable(tag=$tag)"
    }
}
