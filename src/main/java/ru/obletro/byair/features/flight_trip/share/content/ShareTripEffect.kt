/*
 * Runs one share action for a trip. It sets loading, waits briefly, captures the route's map,
 * origin and destination images through CaptureRouteBlock, then reports them wrapped in the
 * ShareResult variant that matches the action. Loading is cleared in a finally block, so a failed
 * or cancelled capture still turns it off, but onResult is then skipped.
 */
package ru.obletro.byair.features.flight_trip.share.content

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.mapbox.maps.MapView
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import ru.obletro.byair.features.flight_trip.share.ShareAction
import ru.obletro.domain.user.AppMapStyle
import unnamed.CaptureController
import unnamed.CaptureRouteBlock
import unnamed.MapStyleMode
import unnamed.ShareResult
import unnamed.TripRoute
import kotlin.time.Duration.Companion.milliseconds

@Suppress("LongParameterList")
internal suspend fun ShareTripEffect(
    event: ShareAction,
    loading: MutableState<Boolean>,
    context: Context,
    mapView: MutableState<MapView?>,
    route: TripRoute,
    style: AppMapStyle,
    mapStyleMode: MapStyleMode,
    bitmap: Bitmap,
    from: CaptureController,
    to: CaptureController,
    entries: Map<String, CaptureController>,
    onResult: (ShareResult) -> Unit
) {
    loading.value = true
    val result = try {

    delay(150.milliseconds)

    coroutineScope {
        // mapView.value is read only at this point, so the capture gets null if no map view is
        // held yet.
        entries.CaptureRouteBlock(
            mapView = mapView.value,
            context = context,
            styleUri = style.url,
            defaultStyle = mapStyleMode,
            marker = bitmap,
            from = from,
            to = to,
            data = route.data
        )
    }
    } finally {
    loading.value = false
    }

    // Both variants carry the same three images, and only the wrapper type follows the event.
    onResult(
        when (event) {
            is ShareAction.Default -> ShareResult.Default(result.mapImage, result.fromImage, result.toImage)
            is ShareAction.Alternate -> ShareResult.Alternate(result.mapImage, result.fromImage, result.toImage)
        }
    )
}
