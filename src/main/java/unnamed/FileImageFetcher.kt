/*
 * Loads an image from a local file path. The factory accepts a resource URI that has a path and
 * either no scheme or the file scheme. The fetcher opens that file through the options' file
 * system and returns a result marked as coming from disk, with a MIME type guessed from the file
 * extension.
 */
package unnamed

import android.webkit.MimeTypeMap
import java.util.Locale

class FileImageFetcher(
    val data: ResourceUri,
    val mem: ImageOptions,
) : Fetcher {

    override suspend fun fetch(): FetchResult? {
        val filePath = getJoinedPath(data)
        // The factory rejects a null path, but the joined path can still be null. In that case
        // check throws IllegalStateException.
        check(filePath != null) { "filePath == null" }

        val file = FileLocation.get(
            path = filePath,
            required = false
        )

        val source = FileSourceFactory.create(file, mem.fileSystem)

        val mimeTypeString = run mimeTypeString@ {
            // Takes the text after the last dot; a name with no dot yields an empty string, which
            // gives a null MIME type.
            val fileName = file.name().substringAfterLast('.', "")
            if (fileName.isBlank()) {
                return@mimeTypeString null
            }
            val end = fileName.lowercase(Locale.ROOT)

            // The custom table is checked before the platform map, so it wins for any extension it
            // lists. For example, "Photo.JPG" is looked up as "jpg".
            var mimeType = CustomMimeTypes.mimeTypes[end]
            if (mimeType == null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(end)
            }
            mimeType
        }

        return LoadResult(
            source = source,
            mimeType = mimeTypeString,
            dataSource = DataSource.DISK
        )
    }

    class FileImageFetcherFactory : Fetcher.Factory<ResourceUri> {

        override fun create(
            data: ResourceUri,
            mem: ImageOptions,
            imageLoader: LoadFeature,
        ): Fetcher? {
            if (data.path == null) {
                return null
            }
            val scheme = data.scheme
            if (scheme == FILE_SCHEME || scheme == null) {
                if (scheme == FILE_SCHEME) {
                    // Only file-scheme URIs whose first path segment is android_asset are refused
                    // here; scheme-less paths are never checked for it.
                    if (splitPathSegments(data).firstOrNull() == ANDROID_ASSET) {
                        return null
                    }
                }
                return FileImageFetcher(data, mem)
            }
            return null
        }

    }

    companion object {
        private const val FILE_SCHEME = "file"
        private const val ANDROID_ASSET = "android_asset"
    }
}
