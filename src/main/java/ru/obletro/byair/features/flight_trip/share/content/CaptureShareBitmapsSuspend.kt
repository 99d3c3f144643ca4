/*
 * Gathers three bitmaps for sharing, a map snapshot plus the images from the round and square
 * capturers, and passes them to onCaptured in a result whose type depends on the destination.
 */
package ru.obletro.byair.features.flight_trip.share.content

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.mapbox.maps.MapView
import ru.obletro.byair.features.flight_trip.share.FlightTripShareDestination
import unnamed.ShareBitmapsResult
import unnamed.MapViewSnapshotter

class CaptureShareBitmapsSuspend(
    private val mapViewHolder: MutableState<MapView?>,
    private val roundCapturer: MutableState<(() -> Bitmap?)?>,
    private val squareCapturer: MutableState<(() -> Bitmap?)?>,
    private val onCaptured: (ShareBitmapsResult) -> Unit
) : suspend (FlightTripShareDestination) -> Unit {
    override suspend fun invoke(destination: FlightTripShareDestination) {
        // A holder that is still empty gives a null bitmap instead of failing, so any slot of the
        // result may be null.
        val mapBmp = mapViewHolder.value?.let(MapViewSnapshotter::snapshot)
        val topBmp = roundCapturer.value?.invoke()
        val bottomBmp = squareCapturer.value?.invoke()
        onCaptured(
            if (destination is FlightTripShareDestination.FlightTripShareOption) {
                ShareBitmapsResult.Option(topBmp, mapBmp, bottomBmp)
            } else {
                ShareBitmapsResult.Alternative(topBmp, mapBmp, bottomBmp)
            }
        )
    }
}
