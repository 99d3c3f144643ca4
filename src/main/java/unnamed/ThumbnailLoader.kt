/*
 * Opens a local URI for reading and reports a ThumbnailResult with the descriptor and, if the
 * callback is enabled, mapped links. It then decodes the same URI into a file and stores that file
 * in the callback's state. Because load catches any Throwable, a failure after onResult can lead
 * to both a result and an error.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException

class ThumbnailLoader(
    private val context: Context,
    private val currentSource: ImageSource,
    private val resultCallback: ThumbnailCallback,
    private val requestedWidth: Int,
    private val requestedHeight: Int,
) {
    // Any failure, including a missing file, is reported to the callback instead of being thrown.
    suspend fun load() {
        try {
            loadThumbnail()
        } catch (e: Throwable) {
            resultCallback.onError(e)
        }
    }

    private suspend fun loadThumbnail() {
        // If currentSource is not a LocalUri, the cast throws ClassCastException, which load
        // passes to onError.
        val fileDescriptor = context.contentResolver.openFileDescriptor((currentSource as LocalUri).uri, "r")
            ?: throw IOException("File not found")
        val thumbnailLinks = if (resultCallback.enabled) {
            LinkMapper.mapLinks(context, fileDescriptor)
        } else {
            emptyList()
        }
        resultCallback.onResult(
            ThumbnailResult(
                thumbnailFileDescriptor = fileDescriptor,
                thumbnailLinks = thumbnailLinks,
                requestedWidth = requestedWidth,
                requestedHeight = requestedHeight,
                isCreated = true
            )
        )

        val shouldProvideFile = resultCallback.state
        val file: File =
            ThumbnailDecoder.decodeToFile(context, (currentSource as LocalUri).uri, ThumbnailDecoder.defaultOptions())

        // The state is set only after decoding succeeds, so a failure leaves its earlier value
        // unchanged.
        shouldProvideFile.value = file
    }
}
