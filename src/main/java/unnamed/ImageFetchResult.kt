/*
 * A FetchResult that pairs the image with its isSampled flag and its ImageMetadata.
 */
package unnamed

data class ImageFetchResult(
    val image: CanvasDrawable,
    val isSampled: Boolean,
    val dataSource: ImageMetadata
) : FetchResult
