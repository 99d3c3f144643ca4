package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies picked content (a uri) into the app's cache so it can be uploaded as a file.
 */
class ImageStore(private val context: Context) {

    val storage = Storage(File(context.cacheDir, "quick_scan"))

    class Storage(private val directory: File) {
        /**
         * A new file in the cache directory, for content whose name is unknown.
         */
        fun fallbackDirectory(): File {
            directory.mkdirs()
            return File(directory, "scan_${System.currentTimeMillis()}")
        }
    }

    /**
     * The content's size and display name, or null when the provider knows nothing of it.
     */
    suspend fun readMeta(uri: Uri): Pair<Long?, String?>? = withContext(Dispatchers.IO) {
        query(uri)
    }

    /**
     * The cache file named after the content, or null when its name is unknown.
     */
    fun findFile(uri: Uri): File? {
        val name = query(uri)?.second ?: return null
        storage.fallbackDirectory()
        return File(File(context.cacheDir, "quick_scan"), File(name).name)
    }

    /**
     * Copies the content to the path that [destination] gives; answers that path.
     */
    suspend fun copyToCache(uri: Uri, destination: (Context) -> String): RequestResult<String> =
        withContext(Dispatchers.IO) {
            try {
                val path = destination(context)
                val input = context.contentResolver.openInputStream(uri)
                    ?: return@withContext RequestResult.failure(IllegalStateException("no content for $uri"))
                input.use { source ->
                    File(path).outputStream().use { source.copyTo(it) }
                }
                RequestResult.success(path)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                RequestResult.failure(e)
            }
        }

    private fun query(uri: Uri): Pair<Long?, String?>? {
        val cursor = context.contentResolver.query(
            uri,
            arrayOf(OpenableColumns.SIZE, OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null,
        ) ?: return null
        return cursor.use {
            if (!it.moveToFirst()) return null
            val size = it.getColumnIndex(OpenableColumns.SIZE).takeIf { i -> i >= 0 && !it.isNull(i) }?.let { i -> it.getLong(i) }
            val name = it.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { i -> i >= 0 }?.let { i -> it.getString(i) }
            size to name
        }
    }
}

/**
 * The extension of a file name, or null when it has none.
 */
fun fileExtensionOrNull(name: String?): String? =
    name?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
