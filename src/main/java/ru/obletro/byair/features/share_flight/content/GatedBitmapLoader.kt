package ru.obletro.byair.features.share_flight.content

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import unnamed.BitmapCapturer
import unnamed.CaptureController

/**
 * Захватывает битмэп, только если размер области рисования ненулевой
 * @param sizeState состояние с текущим размером области рисования
 * @param bitmapState состояние с захваченным битмэпом
 * @param captureController для захвата битмэпа
 */
class GatedBitmapLoader(
    private val sizeState: MutableState<IntSize>,
    private val bitmapState: MutableState<Bitmap?>,
    private val captureController: CaptureController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A zero size means the area is not measured yet; capturing then is skipped and the
        // previous bitmap stays in bitmapState.
        if (sizeState.value == IntSize.Zero) return
        // Replaces the stored bitmap with whatever the capture returns, overwriting the earlier
        // value.
        bitmapState.value = BitmapCapturer.capture(captureController)
    }
}
