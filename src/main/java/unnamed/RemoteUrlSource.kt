package unnamed

/**
 * A data source that downloads content from a given URL.
 */
internal interface RemoteUrlSource {
    /**
     * Downloads the content found at [url].
     */
    @StreamedResponse
    @HttpGet
    suspend fun fetchUrl(@DynamicUrl url: String): ResponseContent?
}
