/*
 * Turns a page scroll event into an event carrying three bitmaps for that page: a snapshot of the
 * current map and two loaded images. The instance is itself a suspend function, so a caller simply
 * invokes it with each scroll event. The steps run one after another, and the result is handed to
 * onEvent.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight.content

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asAndroidBitmap
import com.mapbox.maps.MapView
import unnamed.ImageBitmapRequester
import unnamed.MapViewSnapshotter
import unnamed.ShareFlightEvent
import unnamed.ShareFlightScrollEvent

/**
 * Takes a snapshot of the map and loads both requested images, then reports
 * them for the page the event points to. Failed image loads are passed on as null.
 */
class ShareFlightMapSnapshotLoader(
    private val mapView: MutableState<MapView?>,
    private val onEvent: (ShareFlightEvent) -> Unit,
    private val firstRequests: ImageBitmapRequester,
    private val secondRequests: ImageBitmapRequester
) : suspend (ShareFlightScrollEvent) -> Unit {

    override suspend fun invoke(event: ShareFlightScrollEvent) {
        // Only First and Second produce output; any other event is ignored and nothing is emitted.
        when (event) {
            is ShareFlightScrollEvent.First -> {
                // The map view is read when the event arrives, so a missing view yields a null map
                // rather than an error.
                val map: Bitmap? = mapView.value?.let { MapViewSnapshotter.snapshot(it) }
                // A failed request or conversion becomes null, so the other image and the event
                // still go through.
                val departure = runCatching { firstRequests.requestBitmap().await().asAndroidBitmap() }.getOrNull()
                // This request starts only after the first one finishes, so their wait times add
                // up.
                val state = runCatching { secondRequests.requestBitmap().await().asAndroidBitmap() }.getOrNull()
                onEvent(
                    ShareFlightEvent.FirstPageSnapshots(
                        mapBitmap = map,
                        departureBitmap = departure,
                        stateBitmap = state
                    )
                )
            }

            is ShareFlightScrollEvent.Second -> {
                // These are the same steps as for First; only the type of the emitted event
                // differs.
                val map: Bitmap? = mapView.value?.let { MapViewSnapshotter.snapshot(it) }
                val departure = runCatching { firstRequests.requestBitmap().await().asAndroidBitmap() }.getOrNull()
                val state = runCatching { secondRequests.requestBitmap().await().asAndroidBitmap() }.getOrNull()

                onEvent(
                    ShareFlightEvent.SecondPageSnapshots(
                        mapBitmap = map,
                        departureBitmap = departure,
                        stateBitmap = state
                    )
                )
            }

            else -> Unit
        }
    }
}
