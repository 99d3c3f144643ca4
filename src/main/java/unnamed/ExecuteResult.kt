/*
 * Groups an image, whether it was sampled, its metadata and a nullable cache key.
 */
package unnamed

internal data class ExecuteResult(
    val image: CanvasDrawable,
    val isSampled: Boolean,
    val dataSource: ImageMetadata,
    val diskCacheKey: String?,
)
