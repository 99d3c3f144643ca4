package ru.obletro.common_map.flight_stats

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.user.AppMapStyle

/** The flight stats' routes map, drawn without a map engine: airports placed by a plain equirectangular projection. */
object FlightStatsMap {

    /**
     * The map's airports in pixels of a [width] x [height] map (each airport once) and its routes,
     * each as the indices of its two airports in [points].
     */
    class FlightStatsMapData(
        val width: Int,
        val height: Int,
        val points: List<Offset>,
        val routes: List<Pair<Int, Int>>,
    )

    /** Places the routes' airports on a [width] x [height] map: longitude -180..180 left to right, latitude 90..-90 top to bottom. */
    fun precompute(places: List<Pair<LocationInfo, LocationInfo>>, width: Int, height: Int): FlightStatsMapData {
        val indices = LinkedHashMap<LocationInfo, Int>()
        val routes = places.map { (from, to) ->
            indices.getOrPut(from) { indices.size } to indices.getOrPut(to) { indices.size }
        }
        val points = indices.keys.map { location ->
            Offset(
                x = ((location.longitude + 180.0) / 360.0 * width).toFloat(),
                y = ((90.0 - location.latitude) / 180.0 * height).toFloat(),
            )
        }
        return FlightStatsMapData(width, height, points, routes)
    }
}

/** The routes' map data for a map of the given size, computed again when the places, the size or the style change. */
@Composable
fun rememberMapPrecomputedData(
    places: List<Pair<LocationInfo, LocationInfo>>,
    width: Int,
    height: Int,
    mapStyle: AppMapStyle,
): State<FlightStatsMap.FlightStatsMapData> =
    remember(places, width, height, mapStyle) {
        mutableStateOf(FlightStatsMap.precompute(places, width, height))
    }

/**
 * Draws the routes (a line each) and their airports (a dot each) into a transparent bitmap of
 * [mapSize]; null for an empty size. The map is not mirrored for [layoutDirection]: west stays left.
 */
suspend fun createMapRoutesBitmap(
    precomputed: FlightStatsMap.FlightStatsMapData,
    mapSize: IntSize,
    routeColor: Color,
    dotColor: Color,
    density: Density,
    layoutDirection: LayoutDirection,
): ImageBitmap? = withContext(Dispatchers.Default) {
    if (mapSize.width <= 0 || mapSize.height <= 0) return@withContext null
    val bitmap = Bitmap.createBitmap(mapSize.width, mapSize.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The data may have been placed on a map of another size: scale it to this one.
    val scaleX = if (precomputed.width > 0) mapSize.width.toFloat() / precomputed.width else 1f
    val scaleY = if (precomputed.height > 0) mapSize.height.toFloat() / precomputed.height else 1f
    val routePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = with(density) { 1.5.dp.toPx() }
        color = routeColor.toArgb()
    }
    val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = dotColor.toArgb()
    }
    val points = precomputed.points.map { Offset(it.x * scaleX, it.y * scaleY) }
    precomputed.routes.forEach { (from, to) ->
        canvas.drawLine(points[from].x, points[from].y, points[to].x, points[to].y, routePaint)
    }
    val radius = with(density) { 3.dp.toPx() }
    points.forEach { canvas.drawCircle(it.x, it.y, radius, dotPaint) }
    bitmap.asImageBitmap()
}
