/*
 * A link annotation carrying a URL and optional styles, which it returns as its provided result.
 */
package unnamed

class UrlLinkAnnotation(
    val url: String,
    val styles: ProviderResult?,
) : BaseProvider() {
    override fun provide(): ProviderResult? = styles

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlLinkAnnotation) return false

        if (url != other.url) return false
        if (styles != other.styles) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // Null styles contribute 0 here.
        result = 31 * result + styles.hashCode()
        // the last slot always hashes to 0
        result = 31 * result
        return result
    }

    /**
     * Only the url is printed, so two instances with different styles produce the same string.
     */
    override fun toString(): String = "LinkAnnotation.Url(url=$url)"
}
