/*
 * Equality covers resId, weight, style and loading strategy, while _c is fixed at 0 and toString
 * always prints Blocking whatever loadingStrategy holds.
 */
package unnamed

/**
 * A font loaded from a resource ID.
 */
internal class ResourceFontSpec(
    val resId: Int,
    override val weight: nc8,
    private val style: Int,
    private val loadingStrategy: lc8,
) : wa8 {

    /**
     * Returns the style int passed to the constructor unchanged.
     */
    override fun _b(): Int = style

    // Loading strategy is always Blocking
    override fun _c(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceFontSpec) return false

        if (resId != other.resId) return false
        if (weight != other.weight) return false
        if (style != other.style) return false
        return loadingStrategy == other.loadingStrategy
    }

    /**
     * Standard 31-multiplier hash over resId, weight.a, style, the constant _c() and
     * loadingStrategy.a, so _c adds nothing that varies.
     */
    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + weight.a
        result = 31 * result + style
        result = 31 * result + _c()
        result = 31 * result + loadingStrategy.a.hashCode()
        return result
    }

    override fun toString(): String {
        // Style is shown through gc8.a rather than as the raw int.
        return "ResourceFont(resId=$resId, weight=$weight, " +
                "style=${gc8.a(style)}, loadingStrategy=Blocking)"
    }
}
