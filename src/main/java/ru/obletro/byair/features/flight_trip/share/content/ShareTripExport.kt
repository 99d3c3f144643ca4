package ru.obletro.byair.features.flight_trip.share.content

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toArgb
import com.mapbox.maps.MapView
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.tan
import kotlin.math.atan
import kotlin.math.sinh
import kotlinx.coroutines.withTimeoutOrNull
import ru.obletro.byair.features.flight_trip.share.ShareAction
import ru.obletro.common_map.map.MapRenderMode
import ru.obletro.domain.user.AppMapStyle
import unnamed.ImageBitmapRequester
import unnamed.GeoMath
import unnamed.MapViewSnapshotter
import unnamed.MapViewport
import unnamed.ShareFlightTripAction
import unnamed.ShareFlightTripState
import unnamed.ShareRouteGeometry
import unnamed.toPalette

/**
 * Captures the trip's pictures for a share request ([event]): the off-screen logo, stats card and
 * airport badges are composed, drawn once and read from their capture controllers; the map is read
 * from its view, with the airports' markers and badges drawn over it (view annotations are not part
 * of the map's own picture). The pictures go to the store as ImagesCaptured; a part that could not
 * be read (the map not laid out yet, a capture that did not answer in time) is null there.
 */
internal suspend fun exportTripStory(
    event: ShareAction,
    showExportAssets: MutableState<Boolean>,
    context: Context,
    mapView: MutableState<MapView?>,
    state: ShareFlightTripState,
    mapStyle: AppMapStyle,
    renderMode: MapRenderMode,
    exportMarkerBitmap: Bitmap,
    logoCaptureController: ImageBitmapRequester,
    footerCaptureController: ImageBitmapRequester,
    badgeCaptureControllers: Map<String, ImageBitmapRequester>,
    onAction: (ShareFlightTripAction) -> Unit,
) {
    showExportAssets.value = true
    try {
        // The assets are composed on the next frame and drawn into their layers on the one after.
        withFrameNanos { }
        withFrameNanos { }
        val logo = logoCaptureController.capture()
        val footer = footerCaptureController.capture()
        val badges = badgeCaptureControllers.mapValues { (_, controller) -> controller.capture() }
        val map = mapView.value?.let { view ->
            MapViewSnapshotter.snapshot(view)?.let { snapshot ->
                drawAirports(snapshot, view, state.map, renderMode, exportMarkerBitmap, badges, context.resources.displayMetrics.density)
            }
        }
        onAction(ShareFlightTripAction.ImagesCaptured(event, map, footer, logo))
    } finally {
        showExportAssets.value = false
    }
}

private suspend fun ImageBitmapRequester.capture(): Bitmap? =
    withTimeoutOrNull(CAPTURE_TIMEOUT_MS) { requestBitmap().await().asAndroidBitmap() }

/**
 * The map's picture on the render mode's ground, with each airport's marker at its point and its
 * badge below right of it; the marker and badges are drawn at the export density (3), so they are
 * scaled to the map's [density].
 */
private fun drawAirports(
    snapshot: Bitmap,
    view: MapView,
    state: ShareFlightTripState.MapData,
    renderMode: MapRenderMode,
    marker: Bitmap,
    badges: Map<String, Bitmap?>,
    density: Float,
): Bitmap {
    val result = Bitmap.createBitmap(snapshot.width, snapshot.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawColor(renderMode.toPalette().markerColor.toArgb())
    canvas.drawBitmap(snapshot, 0f, 0f, null)
    val scale = density / EXPORT_DENSITY
    val airports = state.flights.flatMap { listOf(it.departure, it.arrival) }.distinctBy { it.code }
    for (airport in airports) {
        val pixel = view.mapboxMap.pixelForCoordinate(
            com.mapbox.geojson.Point.fromLngLat(airport.location.longitude, airport.location.latitude),
        )
        val x = pixel.x.toFloat()
        val y = pixel.y.toFloat()
        val markerWidth = marker.width * scale
        val markerHeight = marker.height * scale
        canvas.drawBitmap(
            marker,
            null,
            Rect((x - markerWidth / 2).toInt(), (y - markerHeight / 2).toInt(), (x + markerWidth / 2).toInt(), (y + markerHeight / 2).toInt()),
            null,
        )
        val badge = badges[airport.code.trim().uppercase(java.util.Locale.ROOT)] ?: continue
        val left = x + 5 * density
        val top = y + 5 * density
        canvas.drawBitmap(
            badge,
            null,
            Rect(left.toInt(), top.toInt(), (left + badge.width * scale).toInt(), (top + badge.height * scale).toInt()),
            null,
        )
    }
    return result
}

/**
 * The trip's route for the share map: a marker per airport (each once), a great circle per flight
 * (GeoMath's, split at the antimeridian) and, once [viewport] is known, the camera that fits every
 * point inside the viewport's padding.
 */
internal fun buildShareRouteGeometry(
    state: ShareFlightTripState.MapData,
    viewport: MapViewport?,
): ShareRouteGeometry {
    val markers = state.flights
        .flatMap { listOf(it.departure, it.arrival) }
        .map { ShareRouteGeometry.Marker(it.code, ShareRouteGeometry.Position(it.location.latitude, it.location.longitude)) }
        .distinct()
    val lines = state.flights.map { flight ->
        ShareRouteGeometry.Line(
            GeoMath.buildPathSegments(flight.departure.location, flight.arrival.location).map { segment ->
                segment.map { ShareRouteGeometry.Position(it.latitude(), it.longitude()) }
            },
        )
    }
    val points = lines.flatMap { line -> line.segments.flatten() } + markers.map { it.position }
    return ShareRouteGeometry(
        markers = markers,
        lines = lines,
        bounds = if (viewport == null || points.isEmpty()) null else fit(points, viewport),
    )
}

/**
 * The camera (Web Mercator, 512 dp tiles) that shows [points] inside the viewport less its padding:
 * the zoom at which their span fills the free area, and the centre moved so that they sit in the
 * middle of that area rather than of the whole map.
 */
private fun fit(points: List<ShareRouteGeometry.Position>, viewport: MapViewport): ShareRouteGeometry.Bounds {
    val xs = points.map { mercatorX(it.longitude) }
    val ys = points.map { mercatorY(it.latitude) }
    val padding = viewport.padding
    val width = max(1.0, viewport.width - padding.left - padding.right)
    val height = max(1.0, viewport.height - padding.top - padding.bottom)
    val spanX = max(xs.max() - xs.min(), 1e-9)
    val spanY = max(ys.max() - ys.min(), 1e-9)
    val tile = TILE_SIZE_DP * viewport.density
    val zoom = log2(min(width / spanX, height / spanY) / tile).coerceIn(0.0, MAX_ZOOM)
    val worldSize = tile * 2.0.pow(zoom)
    val centerX = (xs.max() + xs.min()) / 2 - (padding.left - padding.right) / 2 / worldSize
    val centerY = (ys.max() + ys.min()) / 2 - (padding.top - padding.bottom) / 2 / worldSize
    return ShareRouteGeometry.Bounds(
        ShareRouteGeometry.Position(latitudeOf(centerY), centerX * 360.0 - 180.0),
        zoom,
    )
}

private fun mercatorX(longitude: Double): Double = (longitude + 180.0) / 360.0

private fun mercatorY(latitude: Double): Double {
    val lat = Math.toRadians(latitude.coerceIn(-85.0511, 85.0511))
    return (1.0 - ln(tan(lat) + 1.0 / cos(lat)) / PI) / 2.0
}

private fun latitudeOf(y: Double): Double = Math.toDegrees(atan(sinh(PI * (1.0 - 2.0 * y))))

private const val EXPORT_DENSITY = 3f
private const val CAPTURE_TIMEOUT_MS = 2_000L
private const val TILE_SIZE_DP = 512.0
private const val MAX_ZOOM = 12.0
