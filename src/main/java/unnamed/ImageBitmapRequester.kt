/*
 * Queues bitmap requests on an unlimited channel and exposes them as requestFlow. Each request
 * carries a CompletableDeferred that a collector of the flow can complete with an ImageBitmap.
 */
package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class ImageBitmapRequester(
    val graphicsLayer: GraphicsLayer,
) {
    // The channel carrying the bitmap requests
    val requests = Channel<BitmapRequest>(capacity = Channel.UNLIMITED)
    val requestFlow = requests.receiveAsFlow()
    fun requestBitmap(): CompletableDeferred<ImageBitmap> {
        val deferred = CompletableDeferred<ImageBitmap>()
        // The channel is unlimited, so trySend does not fail for lack of space, and the caller
        // gets the deferred back at once.
        requests.trySend(BitmapRequest(deferred))
        return deferred
    }
    class BitmapRequest(
        val imageBitmapDeferred: CompletableDeferred<ImageBitmap>
    )
}
