/*
 * Draws a live flight map on top of AppMap. It shows airport markers as icon annotations, a
 * rotated plane icon, a text badge beside each marker, and route polylines. Icon bitmaps are built
 * from vector drawables at pixel sizes taken from the theme and screen density. They are then
 * passed to a MapEffect, which clears and rebuilds the point annotations whenever the markers, the
 * plane or any bitmap changes. Badges and routes are declared as composable annotations, so they
 * follow recomposition of the state directly, and the caller's content runs first inside the map
 * scope.
 */
package ru.obletro.byair.core.ui.flight_map

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.norraren.android.R
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationAnchorConfig
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.annotation.ViewAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotation
import com.mapbox.maps.viewannotation.geometry
import com.mapbox.maps.viewannotation.viewAnnotationOptions
import ru.obletro.byair.core.ui.map.AirportTagBadge
import ru.obletro.byair.core.ui.map.AppMap
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightDetailsTheme
import unnamed.AppColors
import unnamed.FlightRealtimeMapScope
import unnamed.FlightRealtimeMapTheme
import unnamed.PointAnnotationManager
import unnamed.PointAnnotationOptions
import unnamed.annotations
import unnamed.createPointAnnotationManager

@Composable
fun FlightRealtimeMap(
    state: FlightMapState,
    modifier: Modifier = Modifier,
    theme: FlightRealtimeMapTheme = fullFlightRealtimeMapTheme(),
    content: @Composable (FlightRealtimeMapScope.() -> Unit) = {},
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Converts the theme's dp sizes to whole pixels for square bitmaps; for example, 10.dp at
    // density 2.0 gives 20 px.
    val markerSizePx = remember(density) { with(density) { theme.markerSize.toPx().toInt() } }
    val planeSizePx = remember(density) { with(density) { theme.planeSize.toPx().toInt() } }
    // Picks the icon for markers that are not highlighted: an en-route flight gets the disabled
    // marker, and every other status gets the low marker.
    val statusMarkerDrawable = when (state.status) {
        is AirportFlightStatus.Scheduled,
        is AirportFlightStatus.Cancelled,
        is AirportFlightStatus.Unknown,
        is AirportFlightStatus.Landed,
        is AirportFlightStatus.Diverted -> R.drawable.ic_svg_map_marker_low
        is AirportFlightStatus.EnRoute -> R.drawable.ic_svg_map_marker_disabled
    }
    // markerLow is used for highlighted markers whatever the flight status is; the `!!` throws if
    // the drawable cannot be loaded.
    val markerLow: Bitmap = remember(context) { ContextCompat.getDrawable(context, R.drawable.ic_svg_map_marker_low)!!.toBitmap(markerSizePx, markerSizePx) }
    // Keyed on context and the chosen drawable, so the bitmap follows changes to state.status.
    val statusMarker: Bitmap = remember(context, statusMarkerDrawable) { ContextCompat.getDrawable(context, statusMarkerDrawable)!!.toBitmap(markerSizePx, markerSizePx) }
    // The plane icon depends on the seasonal theme and is drawn at planeSizePx square.
    val markerPlane: Bitmap = remember(context) {
        val planeSvg = when (state.theme) {
            FlightDetailsTheme.None -> R.drawable.ic_svg_airplane_small_border
            FlightDetailsTheme.Christmas -> R.drawable.ic_svg_airplane_christmas_2
        }
        ContextCompat.getDrawable(context, planeSvg)!!.toBitmap(planeSizePx, planeSizePx)
    }
    AppMap(
        zoom = state.zoom,
        isDarkMode = state.isDarkMode,
        center = state.mapCenter.position,
        modifier = modifier,
        followPlane = state.followPlane,
        // Separate map style content for dark and light mode
        mapStyle = if (state.isDarkMode) { _, _, _ -> } else { _, _, _ -> },
        content = {
            content()

            val managerState = remember { mutableStateOf<PointAnnotationManager?>(null) }
            MapEffect(state.markers, state.planeMarker, markerLow, statusMarker, markerPlane) { mapView ->
                val captureManager = (managerState.value ?: mapView.annotations.createPointAnnotationManager()
                    .also { managerState.value = it }).apply {
                    // The manager is created on the first run and kept in managerState, so later
                    // effect runs reuse it; deleteAll clears the previous run's icons before they
                    // are recreated, otherwise every change would stack duplicates.
                    deleteAll()
                }
                // Creates one icon annotation per marker in a single batch call.
                captureManager.create(
                    options = state.markers.map { marker ->
                        PointAnnotationOptions()
                            .withPoint(marker.position)
                            .withIconImage(if (marker.highlighted) markerLow else statusMarker)
                            .withIconSize(1.0)
                    },
                )
                // The plane is drawn only when a plane position exists; the rotation is the
                // heading minus 90 degrees, so a heading of 90 gives 0 and a heading of 0 gives
                // -90, and the icon is scaled 5 times its bitmap size.
                state.planeMarker?.let { plane ->
                    captureManager.create(
                        options = PointAnnotationOptions()
                            .withPoint(plane.position)
                            .withIconImage(markerPlane)
                            .withIconRotate(plane.heading.toFloat() - 90.0)
                            .withIconSize(5.0),
                    )
                }
            }

            state.markers.forEach { marker ->
                ViewAnnotation(
                    options = viewAnnotationOptions {
                        // Each badge is pinned to its marker's position; allowOverlap keeps badges
                        // visible where they collide, and camera padding is left out of their
                        // placement.
                        geometry(marker.position)
                        allowOverlap(true)
                        ignoreCameraPadding(true)
                        // A single anchor puts the badge's top-left corner at the point, shifted
                        // by 10 on each axis, so the badge sits beside the marker icon instead of
                        // covering it.
                        variableAnchors(
                            listOf(
                                ViewAnnotationAnchorConfig.Builder().apply {
                                    anchor(ViewAnnotationAnchor.TOP_LEFT)
                                    offsetY(-10.0)
                                    offsetX(10.0)
                                }.build(),
                            ),
                        )
                    },
                    content = {
                        AirportTagBadge(
                            tag = marker.tag,
                        )
                    },
                )
            }

            state.routes.forEach { route ->
                when (route) {
                    is FlightMapState.MapMarkerFactory.RouteLine -> route.paths.forEach { path ->
                        PolylineAnnotation(points = path) {
                            // Each path is drawn twice: first a 4-wide line in the route colour,
                            // then a 2-wide line in the border colour at 40% opacity along the
                            // same points.
                            lineColor = AppColors.routeColor
                            lineWidth = 4.0
                        }
                        PolylineAnnotation(points = path) {
                            lineWidth = 2.0
                            lineColor = AppColors.routeBorderColor.copy(alpha = 0.4f)
                        }
                    }

                    is FlightMapState.MapMarkerFactory.DashedFlightRoute -> {
                        // Flown segments keep the normal route colour.
                        if (route.flown.isNotEmpty()) {
                            route.flown.forEach { path ->
                                PolylineAnnotation(points = path) {
                                    lineWidth = 4.0
                                    lineColor = AppColors.routeColor
                                }
                                PolylineAnnotation(points = path) {
                                    lineWidth = 2.0
                                    lineColor = AppColors.routeBorderColor.copy(alpha = 0.4f)
                                }
                            }
                        }
                        // Remaining segments differ from flown ones only in the colour of the wide
                        // line, remainingRouteColor, which sets the two parts of the route apart.
                        route.remaining.forEach { path ->
                            PolylineAnnotation(points = path) {
                                lineWidth = 4.0
                                lineColor = AppColors.remainingRouteColor
                            }
                            PolylineAnnotation(points = path) {
                                lineWidth = 2.0
                                lineColor = AppColors.routeBorderColor.copy(alpha = 0.4f)
                            }
                        }
                    }
                }
            }
        },
    )
}
