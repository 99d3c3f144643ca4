/*
 * Pairs a fixed original string with a substitute text that can be replaced, plus a display flag
 * and an optional layout cache. Equality and hashing include every mutable field, so changing
 * text, the flag or the cache changes the hash code of an existing instance.
 */
package unnamed

internal class TextSubstitution(private val originalText: String, text: String) {
    /**
     * Set from the constructor argument in init, and can be reassigned later.
     */
    var text: String

    var isShowingSubstitution: Boolean = false

    var layoutCache: TextLayoutCache? = null

    init {
        this.text = text
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitution) return false
        if (originalText != other.originalText) return false
        if (text != other.text) return false
        if (isShowingSubstitution != other.isShowingSubstitution) return false
        if (layoutCache != other.layoutCache) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = originalText.hashCode()
        result = 31 * result + (text.hashCode())
        result = 31 * result + (isShowingSubstitution.hashCode())
        result = 31 * result + (layoutCache?.hashCode() ?: 0)
        return result
    }

    /**
     * Leaves out both texts and prints only the cache and the flag.
     */
    public override fun toString(): String {
        return "TextSubstitution(layoutCache=$layoutCache, isShowingSubstitution=$isShowingSubstitution)"
    }
}
