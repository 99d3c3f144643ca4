/*
 * Writes the bitmap as a PNG to a cache path derived from the request key and returns the file's
 * absolute path, wrapping any thrown error in a Failure.
 */
package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File

class SaveBitmapCoroutine(
    private val pathProvider: CacheDirMapper,
    private val request: ImageProcessor,
    private val bitmap: Bitmap
) {

    suspend operator fun invoke(): Outcome<String> {
        return try {
            // Buffers the whole PNG in memory; PNG is lossless, so the quality value 70 has no
            // effect.
            val inSteam = ByteArrayOutputStream().use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream)
                stream.toByteArray()
            }.inputStream()

            val target = File(pathProvider(request.key))
            if (target.exists()) {
                target.delete()
            }

            inSteam.use { input ->
                target.outputStream().use { outStream ->
                    input.copyTo(outStream)
                }
            }
            if (!target.exists()) throw Exception("smth went wrong")
            Outcome.Success(target.absolutePath)
        } catch (e: Throwable) {
            Outcome.Failure(e)
        }
    }
}
