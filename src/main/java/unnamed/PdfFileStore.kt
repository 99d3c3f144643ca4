/*
 * Writes PDF content into the app cache directory, either by decoding a Base64 string or by
 * copying a content Uri, and returns the target File in both cases. All file writes run on
 * Dispatchers.IO. It also returns the value produced by the global flag holder's supplier.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PdfFileStore : ValueSupplier {
    @JvmField
    val lock = Any()

    @Volatile
    @JvmField
    var database: CacheDatabase? = null

    /**
     * Names come from epoch milliseconds, so two names made in the same millisecond are identical.
     * Both writers truncate an existing file of that name.
     */
    @JvmStatic
    fun generateFileName(): String = "${Date().time}.pdf"

    @JvmStatic
    @Throws(FileNotFoundException::class)
    suspend fun writeToCache(context: Context, base64Data: String?, fileName: String): File {
        val file = File(context.cacheDir, fileName)

        // With null data no stream is opened, so the returned File may not exist or may still hold
        // older content.
        base64Data?.let {
            val fos = io.sentry.instrumentation.file.j.a.a(file, FileOutputStream(file, false), false)

            withContext(Dispatchers.IO) {
                // Flag 0 selects default Base64 decoding. Malformed input throws, and use closes
                // the stream in either case.
                fos.use { it.write(Base64.decode(base64Data, 0)) }
            }
        }
        return file
    }

    @JvmStatic
    suspend fun copyUriToCache(context: Context, uri: Uri, fileName: String): File {
        val file = File(context.cacheDir, fileName)
        withContext(Dispatchers.IO) {
            val inputStream = context.contentResolver
                .openInputStream(uri)
            // The output file is opened before the input is checked. If the resolver returns null,
            // the early return leaves an empty file, which is still returned. The whole input is
            // read into memory before writing.
            file.outputStream().buffered().use { outputStream ->
                inputStream.use { input ->
                    outputStream.write(input?.readBytes() ?: return@withContext)
                }
            }
        }
        return file
    }

    override fun get(): Any? {
        FlagRegistry.entries
        return (FlagHolder.instance.supplier.value as FlagValues).get()
    }
}
