/*
 * Loads a uri through uriSource, then passes the loaded bytes through AttachResult.map to
 * resultMapper.processImage for the String result.
 */
package unnamed

import android.net.Uri

internal class UriFetcher(
    private val uriSource: ImageUriLoader,
    private val resultMapper: RemoteSourceHolder,
) : UriFetcherBase() {
    suspend fun fetchUri(uri: Uri): AttachResult<String> {
        return uriSource.loadImage(uri).map { imageBytes ->
            resultMapper.processImage(imageBytes)
        }
    }
}
