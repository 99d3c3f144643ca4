package unnamed

import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * Loads and decodes an image.
 */
class ImageLoader2(
    private val mode: Int,
    private val bitmapSource: ImageState,
    private val loading: ValueSetter,
    private val onResult: ValueSetter
) {
    /**
     * Waits briefly, decodes the image from [bitmapSource] and passes the result to [onResult],
     * clearing [loading].
     */
    suspend fun load() {
        val result = try {
            // Both branches wait 150 ms.
            if (mode == 0) delay(150L) else delay(150.milliseconds)
            val maybeResultsBundle = bitmapSource.source().await()
            val decodedBitmap: Bitmap = BitmapDecoder.decode(maybeResultsBundle)
            SuccessResult(decodedBitmap)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine still stops. Every other failure,
            // including decode errors, becomes a CallFailure.
            if (throwable is CancellationException) {
                throw throwable
            }
            CallFailure(throwable)
        }
        // Mode 0 publishes the result before clearing loading. Other modes clear loading first, so
        // observers see the opposite order.
        if (mode == 0) {
            onResult.value(result)
            loading.value = false
        } else {
            loading.value = false
            onResult.value(result)
        }
    }
}
