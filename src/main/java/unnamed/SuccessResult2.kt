/*
 * Result of a successful image load: the drawable, its request, the data source, the cache keys
 * and two flags.
 */
package unnamed

data class SuccessResult2(
    val image: CanvasDrawable,
    private val request: StyleHolder,
    val dataSource: ImageMetadata,
    val memoryCacheKey: ImageRequestTarget?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : RequestHolder {

    override fun getResponse(): CanvasDrawable = image

    /**
     * request is private, so callers read it through this override.
     */
    override fun getRequest(): StyleHolder = request

    override fun toString(): String =
        "SuccessResult(image=$image, request=$request, dataSource=$dataSource, memoryCacheKey=$memoryCacheKey, " +
            "diskCacheKey=$diskCacheKey, isSampled=$isSampled, isPlaceholderCached=$isPlaceholderCached)"
}
