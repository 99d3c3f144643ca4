package ru.obletro.byair.features.share_flight.content

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import unnamed.BitmapCapturer
import unnamed.CaptureController

/**
 * Captures and stores a bitmap only when the visible canvas size is non-zero.
 *
 * [sizeState] holds the latest measured canvas [IntSize]. While it equals [IntSize.Zero]
 * nothing is captured and [bitmapState] is left unchanged.
 */
class GatedBitmapLoaderCopy(
    private val sizeState: MutableState<IntSize>,
    private val bitmapState: MutableState<Bitmap?>,
    private val captureController: CaptureController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Until a non-zero size arrives, this call does nothing, so it must run again after
        // measurement to produce a bitmap.
        if (sizeState.value == IntSize.Zero) {
            return
        }

        // Each call with a non-zero size captures anew and replaces the previous bitmap.
        bitmapState.value = BitmapCapturer.capture(captureController)
    }
}
