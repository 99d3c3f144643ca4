package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import ru.obletro.common_map.map.MapRenderMode

/** The height of the app's buttons (AppButtonCustom's), for round buttons beside them. */
val AppButtonHeight = 48.dp

/**
 * The colours of a flight map's marks for a render mode: the markers, and the route's three
 * strokes (outer, middle and the accent on top).
 */
data class FlightMapPalette(
    val markerColor: Color,
    val markerBorderColor: Color,
    val accentColor: Color,
    val middleLineColor: Color,
    val middleLineOpacity: Double,
    val outerLineColor: Color,
    val outerLineOpacity: Double,
)

fun MapRenderMode.toPalette(): FlightMapPalette = when (this) {
    MapRenderMode.Light -> FlightMapPalette(
        markerColor = Color.White,
        markerBorderColor = Color(0xFF1B1B1F),
        accentColor = Color(0xFF7300E4),
        middleLineColor = Color.White,
        middleLineOpacity = 0.9,
        outerLineColor = Color(0xFF1B1B1F),
        outerLineOpacity = 0.15,
    )
    MapRenderMode.Dark -> FlightMapPalette(
        markerColor = Color(0xFF1B1B1F),
        markerBorderColor = Color.White,
        accentColor = Color(0xFFFFB763),
        middleLineColor = Color(0xFF1B1B1F),
        middleLineOpacity = 0.8,
        outerLineColor = Color.White,
        outerLineOpacity = 0.3,
    )
}

/** The colours of an airport marker (createMarkerBitmap). */
data class MarkerBitmapSpec(
    val markerColor: Color,
    val markerBorderColor: Color,
    val accentColor: Color,
    val middleLineColor: Color,
)

/** Space kept free at a map's edges, in px. */
data class MapEdgePadding(
    val top: Double = 0.0,
    val left: Double = 0.0,
    val bottom: Double = 0.0,
    val right: Double = 0.0,
)

/** A map's measured size in px, the [padding] that the route keeps clear of, and the px per dp. */
data class MapViewport(
    val width: Double,
    val height: Double,
    val padding: MapEdgePadding,
    val density: Float,
)

/**
 * The trip's route as the share map draws it: a marker per airport, a line per flight (in segments
 * split where it crosses the antimeridian) and, once the viewport is known, the camera that fits
 * them.
 */
class ShareRouteGeometry(
    val markers: List<Marker>,
    val lines: List<Line>,
    val bounds: Bounds?,
) {
    data class Position(val latitude: Double, val longitude: Double) {
        fun toPoint(): Point = Point.fromLngLat(longitude, latitude)
    }

    data class Marker(val code: String?, val position: Position)

    class Line(val segments: List<List<Position>>)

    /** The camera that shows the whole route inside the viewport's padding. */
    data class Bounds(val center: Position, val zoom: Double)
}

fun ShareRouteGeometry.Bounds.toCameraPosition(): CameraOptions =
    CameraOptions.Builder().center(center.toPoint()).zoom(zoom).build()
