/*
 * Draws a user's visited places on an interactive map, with each point's icon and each connecting
 * line styled by its visit count. Icon bitmaps are built once and remembered, and the camera is
 * centred on the state's zoom point, then flown there again half a second later. A map effect
 * rebuilds all point markers whenever the points or the home airport change, and the home marker
 * is put above the rest. Each line is split into segments by GeoMath, and every segment becomes
 * its own polyline in a colour taken from the theme.
 */
package ru.obletro.byair.core.ui.user_flights_map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.norraren.android.R
import com.mapbox.geojson.Point
import com.mapbox.maps.Style
import com.mapbox.maps.dsl.cameraOptions
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.rememberPolylineAnnotationState
import com.mapbox.maps.extension.compose.style.MapStyle
import kotlinx.coroutines.delay
import ru.obletro.common_map.map.AppMap
import ru.obletro.uikit.theme.impl.LocalColors
import unnamed.GeoMath
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager

/**
 * Points, home airport and lines all come from state, and the map only accepts gestures while
 * state.enabled is true.
 */
@Composable
internal fun UserFlightsMap(
    state: UserFlightsMapState,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    // The marker edge in pixels, kept per density; for example, 12dp at density 2.0 gives 24 px.
    val markerSize = remember(density) { with(density) { 12.dp.toPx() }.toInt() }
    // The `!!` throws if the drawable resource cannot be loaded.
    val lowMarkerImage = remember(context) {
        ContextCompat.getDrawable(context, R.drawable.ic_svg_map_marker_low)!!
            .toBitmap(markerSize, markerSize)
    }
    val mediumMarkerImage = remember(context) {
        ContextCompat.getDrawable(context, R.drawable.ic_svg_map_marker_medium)!!
            .toBitmap(markerSize, markerSize)
    }
    val highMarkerImage = remember(context) {
        ContextCompat.getDrawable(context, R.drawable.ic_svg_map_marker_high)!!
            .toBitmap(markerSize, markerSize)
    }
    // The home icon is 20dp square, larger than the 12dp visit markers, so it stands out.
    val homeMarkerImage = remember(context, density) {
        val markerHomeSize = with(density) { 20.dp.toPx() }.toInt()
        ContextCompat.getDrawable(context, R.drawable.ic_svg_home_airport)!!
            .toBitmap(markerHomeSize, markerHomeSize)
    }

    // Keying on the zoom point's string form creates a new viewport state when the point changes,
    // so the initial camera starts at the new centre.
    val mapViewportState = rememberMapViewportState(key = state.zoomPoint.toString()) {
        setCameraOptions(
            cameraOptions {
                center(Point.fromLngLat(state.zoomPoint.longitude, state.zoomPoint.latitude))
            }
        )
    }

    // Centers the camera on the zoom point after a short delay
    LaunchedEffect(state.zoomPoint) {
        // Changing zoomPoint cancels and restarts this effect, so only the latest point is flown
        // to after the pause.
        delay(500)
        mapViewportState.flyTo(
            cameraOptions {
                center(Point.fromLngLat(state.zoomPoint.longitude, state.zoomPoint.latitude))
            }
        )
    }

    AppMap(
        center = Point.fromLngLat(state.zoomPoint.longitude, state.zoomPoint.latitude),
        zoom = 5.0,
        showCenterMarker = false,
        isInteractive = state.enabled,
        modifier = modifier,
    ) {
        // Kept across recompositions and created lazily inside MapEffect, where the map view is
        // available.
        var annotationManager by remember { mutableStateOf<PointAnnotationManager?>(null) }

        MapEffect(state.points, state.homeAirport) {
            if (annotationManager == null) {
                annotationManager = it.annotations.createPointAnnotationManager().apply {
                    allowOverlap = true
                }
            }
            // Clearing first stops markers from an earlier points list from piling up under the
            // new ones.
            annotationManager!!.deleteAll()
            annotationManager!!.create(
                state.points.map { marker ->
                    PointAnnotationOptions().apply {
                        withPoint(Point.fromLngLat(marker.location.longitude, marker.location.latitude))
                        // Tiers are 0–4 low, 5–19 medium and anything else high, negatives
                        // included; for example, 7 visits gets the medium icon.
                        withIconImage(
                            when (marker.visits) {
                                in 0 until 5 -> lowMarkerImage
                                in 5 until 20 -> mediumMarkerImage
                                else -> highMarkerImage
                            }
                        )
                        // Mapbox draws higher sort keys on top, so places with more visits cover
                        // those with fewer.
                        sortKey = marker.visits.toDouble()
                    }
                } + listOfNotNull(
                    state.homeAirport?.let { home ->
                        PointAnnotationOptions().apply {
                            withPoint(Point.fromLngLat(home.longitude, home.latitude))
                            withIconImage(homeMarkerImage)
                            // The largest possible key keeps the home airport above every visit
                            // marker.
                            sortKey = Double.MAX_VALUE
                        }
                    }
                )
            )
        }

        // Every segment of a line gets its own polyline with the same colour and a width of 3.
        state.lines.forEach { line ->
            val lineColor = selectLineColor(line.visits)
            GeoMath.buildPathSegments(
                start = line.start,
                end = line.end
            ).forEach { segment ->
                PolylineAnnotation(
                    segment,
                    rememberPolylineAnnotationState {
                        lineWidth = 3.0
                        this.lineColor = lineColor
                    }
                )
            }
        }
    }
}

/**
 * Uses the same visit thresholds as the marker icons, so lines and points share tiers.
 */
@Composable
fun selectLineColor(visits: Int): Color = when (visits) {
    in 0 until 5 -> getMapLineLowColor()
    in 5 until 20 -> getMapLineMediumColor()
    else -> getMapLineHighColor()
}

/**
 * Reads the colour from the current theme through the LocalColors composition local.
 */
@Composable
fun getMapLineLowColor() = LocalColors.current.mapColors.lineLow

@Composable
fun getMapLineMediumColor() = LocalColors.current.mapColors.lineMedium

@Composable
fun getMapLineHighColor() = LocalColors.current.mapColors.lineHigh
