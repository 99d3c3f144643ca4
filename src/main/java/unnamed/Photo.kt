/*
 * Immutable photo reference that pairs a URL with a cache-key string.
 */
package unnamed

data class Photo(val url: String, val cacheKey: String) : PhotoSource {

    override fun toString(): String {
        return "Photo(url=${url}, cacheKey=${cacheKey})"
    }
}
