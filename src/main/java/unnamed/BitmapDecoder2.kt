/*
 * Decodes a bitmap from an ImageDecoder source while holding a ScopeLock, closing the paired
 * closeable before releasing the lock, and returns the image together with a tracked value.
 */
package unnamed

import android.graphics.ImageDecoder

class BitmapDecoder2(
    val source: ImageDecoder.Source,
    val closeable: AutoCloseable,
    val scope: ImageDecoder2,
    val lock: ScopeLock
) : ImageLoader {

    public override suspend fun decode(): DecodeResult {
        lock.acquire()
        try {
            // The source is closed before the lock is released.
            return closeable.use {
                // Handed to HeaderListener, and its value after decoding becomes the result's
                // second field.
                val state = DataState(0)
                val bitmap = ImageDecoder.decodeBitmap(source, HeaderListener(this, state))
                DecodeResult(BitmapImage(bitmap), state.value)
            }
        } finally {
            lock.release()
        }
    }

}
