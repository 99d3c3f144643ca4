/*
 * Turns a Save or Share event into an exported image of the flight's route map and passes the
 * result on as the matching effect. The handler raises a shared capturing flag, pauses, and calls
 * the export with the current map view, the style settings and four freshly captured icon bitmaps.
 * It then clears the flag and only afterwards emits the effect.
 */
package ru.obletro.byair.features.share_flight.content

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.mapbox.maps.MapView
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightFeature
import ru.obletro.domain.user.AppMapStyle
import unnamed.CaptureController
import unnamed.DispatcherProvider
import unnamed.MapSource
import unnamed.MapStyleMode
import unnamed.ShareFlightEffect
import unnamed.ShareFlightEvent
import unnamed.exportFlightMap
import unnamed.invoke

class ShareFlightMapCaptureLambda(
    private val savedMapView: MutableState<MapView?>,
    private val isCapturing: MutableState<Boolean>,
    private val context: Context,
    private val uiState: ShareFlightFeature.State.Content,
    private val mapStyle: AppMapStyle,
    private val mapStyleMode: MapStyleMode,
    private val placeholderBitmap: Bitmap,
    private val dispatcherProvider: DispatcherProvider,
    private val startCapture: CaptureController,
    private val endCapture: CaptureController,
    private val routeCapture: CaptureController,
    private val mapCapture: CaptureController,
    private val onEffect: (ShareFlightEffect) -> Unit,
) {
    suspend operator fun invoke(event: ShareFlightEvent) {
        // Other events return here before the capturing flag is touched.
        if (event !is ShareFlightEvent.Save && event !is ShareFlightEvent.Share) return
        val mapView = savedMapView.value
        isCapturing.value = true
        val mapData = try {
        // The flag is already true during this pause, so anything watching isCapturing sees it for
        // at least 150 ms before the export starts.
        delay(150.milliseconds)
        val flightMap = uiState.flight.flightMap
        // Named arguments are evaluated in the written order, so the start, end, route and map
        // captures run in that order.
        exportFlightMap(
            context = context,
            mapView = mapView,
            flightMap = flightMap.toRoute(),
            source = MapSource.ShareFlight,
            styleUrl = mapStyle.url,
            mapStyleMode = mapStyleMode,
            placeholderBitmap = placeholderBitmap,
            dispatcherProvider = dispatcherProvider,
            startIconBitmapFill = startCapture(),
            endIconBitmapFill = endCapture(),
            routeIconBitmapFill = routeCapture(),
            mapStyleIconBitmapFill = mapCapture(),
        )
        } finally {
        // Runs even if the export throws or the coroutine is cancelled; the error then propagates
        // and no effect is emitted.
        isCapturing.value = false
        }
        // The else branch is never reached because of the early return.
        when (event) {
            is ShareFlightEvent.Save -> onEffect(ShareFlightEffect.Save(mapData.first, mapData.second, mapData.third))
            is ShareFlightEvent.Share -> onEffect(ShareFlightEffect.Share(mapData.first, mapData.second, mapData.third))
            else -> Unit
        }
    }
}
