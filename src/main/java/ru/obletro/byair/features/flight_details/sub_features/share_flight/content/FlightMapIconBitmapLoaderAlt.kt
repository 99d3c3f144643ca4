/*
 * Awaits an image from the requester and publishes it as an Android bitmap in the target state. It
 * does nothing while the measured size is still zero.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight.content

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import unnamed.ImageBitmapRequester

class FlightMapIconBitmapLoaderAlt(
    private val size: MutableState<IntSize>,
    private val target: MutableState<Bitmap?>,
    private val requester: ImageBitmapRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is loaded until the layout has been measured.
        if (size.value == IntSize.Zero) return
        // A failed load clears the target bitmap.
        target.value = runCatching {
            // Converting and then copying gives an immutable ARGB_8888 bitmap regardless of the
            // image's original pixel config.
            requester.requestBitmap().await().asAndroidBitmap()
                .copy(Bitmap.Config.ARGB_8888, false)
        }.getOrNull()
    }
}
