/*
 * Decodes a base64 string, writes the bytes to a file stream and closes it, so the stream cannot
 * be reused afterwards.
 */
package unnamed

import android.util.Base64
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope

class Base64FileWriter(
    val output: FileOutputStream,
    val base64Data: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Decoding finishes before any write, so malformed input writes nothing.
        val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)
        output.write(decodedBytes)
        output.flush()
        output.close()
    }
}
