/*
 * Builds a flight share image and hands it to onResult. load acts only on a ShowEvent or
 * HideEvent. It reads the MapView held by loadingFlag, marks sharingFlag true and waits briefly.
 * It then builds ShareCardData from the configured route endpoints, decodes four bitmaps from the
 * suspendable sources and passes everything to ShareRenderer. The result is wrapped as
 * ShareSuccess for a show event and ShareFailure for a hide event. loadingFlag must already hold a
 * MapView, or the cast throws before sharingFlag is set.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.mapbox.maps.MapView
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class FlightShareImageLoader(
    private val loadingFlag: MutableFlag,
    private val sharingFlag: MutableFlag,
    private val appContext: Context,
    private val shareRequest: ShareRequest,
    private val shareParams: ShareParams,
    private val cardStyleSource: CardStyle,
    private val backgroundBitmap: Bitmap,
    private val imageSourceSource: ImageSource,
    private val flightSource: SuspendableSource,
    private val airlineSource: SuspendableSource,
    private val headerSource: SuspendableSource,
    private val backgroundSource: SuspendableSource,
    private val onResult: (Any) -> Unit
) {
    /**
     * Any other event type returns without touching either flag or calling onResult.
     */
    suspend fun load(event: ItemEvent) {
        if (event is ShowEvent || event is HideEvent) {
            val flightCode = shareParams.flightCode
            val config = shareRequest.config
            val mapView: MapView = loadingFlag.value as MapView

            // This is set just before the try so the finally below always undoes it, and it is
            // false again by the time onResult runs.
            sharingFlag.value = true
            val result = try {

            // Short pause before rendering
            val renderDelay = 150L.milliseconds
            // Being a suspend delay, this is where cancellation can stop the load; the
            // finally block below still resets sharingFlag.
            delay(renderDelay)

            val flightInfo = config.flightInfo
            val startCoords = flightInfo.start
            val endCoords = flightInfo.end
            // Latitude and longitude come from the start and end coordinates, while statusResId is
            // fixed at 1 rather than taken from flightInfo.
            val cardData = ShareCardData(
                fromAirport = flightInfo.departureIata,
                fromLat = startCoords.lat,
                fromLon = startCoords.lon,
                toAirport = flightInfo.arrivalIata,
                toLat = endCoords.lat,
                toLon = endCoords.lon,
                statusResId = 1
            )
            val shareType = ShareType.ShareFlight

            // Load the four card images one after another
            val flightBitmap = CoroutineUtils.decodeBitmapAsync(flightSource) as Bitmap
            val airlineBitmap = CoroutineUtils.decodeBitmapAsync(airlineSource) as Bitmap
            val headerBitmap = CoroutineUtils.decodeBitmapAsync(headerSource) as Bitmap
            val logoBitmap = CoroutineUtils.decodeBitmapAsync(backgroundSource) as Bitmap

            // Render the share image
            ShareRenderer.render(
                appContext = appContext,
                mapView = mapView,
                cardData = cardData,
                shareType = shareType,
                flightCode = flightCode,
                cardStyle = cardStyleSource,
                headerText = backgroundBitmap,
                logoImage = imageSourceSource,
                statusRes = flightBitmap,
                statusText = airlineBitmap,
                headerTitle = headerBitmap,
                headerSubtitle = logoBitmap
            ) as RenderResult
            } finally {
            // Reset whether the render completes, throws or is cancelled, so sharing is never
            // left marked as active.
            sharingFlag.value = false
            }
            
            // If a decode or the render throws, the exception leaves load after the finally, so
            // onResult is not called.
            if (event is ShowEvent) {
                onResult(ShareSuccess(result.image, result.title, result.subtitle))
            } else {
                onResult(ShareFailure(result.image, result.title, result.subtitle))
            }
        }
    }
}
