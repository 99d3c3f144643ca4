/*
 * Fetch result holding a file source, optional MIME type and data source.
 */
package unnamed

data class SourceFetchResult internal constructor(
    val source: FileSystemResource,
    val mimeType: String?,
    val dataSource: ImageMetadata
) : FetchResult
