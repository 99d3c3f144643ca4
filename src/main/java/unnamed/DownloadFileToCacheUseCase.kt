package unnamed

import android.content.Context
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads the file at the given address into the app's cache and answers with its local path.
 */
class DownloadFileToCacheUseCase(
    private val context: Context,
) : ApiUseCase<DownloadFileToCacheUseCase.Params, RequestResult<String>>() {

    override suspend operator fun invoke(input: Params): RequestResult<String> = withContext(Dispatchers.IO) {
        tryResult {
            // The file keeps the last part of the address as its name, so a shared file shows it.
            val name = input.url.substringBefore('?').substringAfterLast('/').ifEmpty { "file" }
            val file = File(context.cacheDir, name)
            URL(input.url).openStream().use { stream -> file.outputStream().use { stream.copyTo(it) } }
            file.path
        }
    }

    class Params(val url: String)
}
